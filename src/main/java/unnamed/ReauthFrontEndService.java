package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * The reauth front-end (gRPC) service the application hands to ReauthLibrary: the executor its
 * calls run on, and the channel supplier that ReauthLibrary sets once Cronet is available.
 */
public final class ReauthFrontEndService {
    public final ListeningExecutorService executor;
    public PromoConfig channelSupplier;

    public ReauthFrontEndService(final ListeningExecutorService executor) {
        this.executor = executor;
    }
}
