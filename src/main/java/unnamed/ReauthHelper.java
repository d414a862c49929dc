package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verifies a PIN or password with the reauth server: POST {user url}/verifyPin or /verifyPassword
 * with the credential as JSON and the OAuth token as bearer authorization; the answer carries the
 * RAPT ({"rapt": ...}). Also tells whether an account is a supervised (Unicorn) account.
 */
public final class ReauthHelper {
    /** Account feature of supervised accounts. */
    static final String SUPERVISED_ACCOUNT_FEATURE = "service_uca";
    public final HttpClientImpl httpClient;
    private final ListeningExecutorService executor;
    private final AccountManager accountManager;

    public ReauthHelper(final Context context) {
        final HttpClientConfig config = (HttpClientConfig) ReauthComponentProvider.getComponent(context).networkProvider.get();
        this.httpClient = new HttpClientImpl(config);
        this.executor = config.executor;
        this.accountManager = AccountManager.get(context);
    }

    /** Sends the credential; the future completes with the response body. */
    final ListenableFuture verify(final boolean pin, final String credential, final String token, final StringTransform urlBuilder) {
        final JSONObject json = new JSONObject();
        try {
            json.put(pin ? "pin" : "password", credential);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        final HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.setUrl(urlBuilder.transform(pin ? "/verifyPin" : "/verifyPassword"));
        builder.setMethod("POST");
        builder.setBody(new RequestBody("application/json", json.toString().getBytes(StandardCharsets.UTF_8)));
        PinStore.authorize(builder, token);
        return this.httpClient.send(builder.build());
    }

    /** The RAPT of a verification answer. */
    static String parseRapt(final String body) {
        try {
            return new JSONObject(body).getString("rapt");
        } catch (JSONException e) {
            throw new IllegalArgumentException("Malformed verification answer", e);
        }
    }

    /** Whether the account is supervised; read from the account's features. */
    final ListenableFuture isSupervisedAccount(final Account account) {
        return this.executor.submit(() -> this.accountManager
                .hasFeatures(account, new String[] {SUPERVISED_ACCOUNT_FEATURE}, null, null).getResult());
    }
}
