package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The values the reauth component is built from, as ReauthLibrary.initialize passes them. Each one
 * is handed out by one IndexedProvider kind (10 to 12, 14, 15).
 */
public final class ReauthDependencies {
    public final Context context;
    public final ListeningExecutorService executor;
    public final HttpClientConfig channelConfig;
    public final ReauthFrontEndService reauthService;
    public final Boolean useObfuscatedPinEntry;

    public ReauthDependencies(Context context, ListeningExecutorService executor, HttpClientConfig channelConfig, ReauthFrontEndService reauthService, Boolean useObfuscatedPinEntry) {
        this.context = context;
        this.executor = executor;
        this.channelConfig = channelConfig;
        this.reauthService = reauthService;
        this.useObfuscatedPinEntry = useObfuscatedPinEntry;
    }
}
