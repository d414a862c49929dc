package unnamed;

import android.accounts.Account;
import android.content.Context;

import io.grpc.CallCredentials;

import java.io.IOException;

/**
 * Credentials of the promo server calls: an OAuth token, for the promo service scope, of the
 * account that the current user settings manager selects. The fetch clears the token before
 * each call, so every call asks for a fresh one.
 */
public final class GoogleCredentialsProvider {
    public final Object lock = new Object();
    public final Context context;
    public final UserSettingsManagerProvider settingsProvider;
    /** The last token handed out, so that it can be cleared; null when none is held. */
    public String authToken;

    public GoogleCredentialsProvider(Context context, UserSettingsManagerProvider settingsProvider) {
        this.context = context.getApplicationContext();
        this.settingsProvider = settingsProvider;
    }

    /**
     * Returns null when no account is selected, so the call goes without a token. Blocking; never
     * on the main thread.
     */
    public final CallCredentials getToken() throws CredentialException {
        synchronized (lock) {
            UserSettingsManager manager = settingsProvider.currentManager;
            Account account = manager != null ? manager.getAccount() : null;
            if (account == null) {
                return null;
            }
            try {
                authToken = bqz.getToken(context, account, (String) PromoFlags.promoServiceOauthScopes.get());
            } catch (bqt | IOException e) {
                throw new CredentialException(e);
            }
            return new BearerTokenCredentials(authToken);
        }
    }
}
