package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.util.concurrent.Futures;

/**
 * Reads the account's reauth settings (GET {user url}/settings) with an OAuth token and turns the
 * JSON answer into a CredentialInfo: the status and length of the PIN, and the status of the
 * password.
 */
public final class PinStore {
    public final HttpClientImpl httpClient;
    private final Executor executor;

    public PinStore(final Context context) {
        final HttpClientConfig config = (HttpClientConfig) ReauthComponentProvider.getComponent(context).networkProvider.get();
        this.httpClient = new HttpClientImpl(config);
        this.executor = config.executor;
    }

    /** Sends the OAuth token as bearer authorization. */
    public static void authorize(final HttpRequestBuilder builder, final String token) {
        builder.addHeader(HeaderKey.AUTHORIZATION, "Bearer " + token);
    }

    /** The settings of the user the url builder names, once the token is there. */
    public final ListenableFuture transform(final ListenableFuture token, final StringTransform urlBuilder) {
        return Futures.transform(
                Futures.transformAsync(token, new SwitchTask(urlBuilder, this, 10), this.executor),
                PinStore::parseCredentialInfo, DirectExecutor.INSTANCE);
    }

    /** The same request as transform. */
    public final ListenableFuture apply(final ListenableFuture token, final StringTransform urlBuilder) {
        return transform(token, urlBuilder);
    }

    static CredentialInfo parseCredentialInfo(final Object body) {
        try {
            final JSONObject json = new JSONObject((String) body);
            final CredentialInfo info = new CredentialInfo();
            final JSONObject pin = json.optJSONObject("pin");
            info.pin = new PinResponse();
            if (pin != null) {
                info.pin.status = parseStatus(pin.optString("status", null));
                info.pin.length = pin.optInt("length");
                info.pin.setupUrl = pin.optString("setupUrl", null);
                info.pin.recoveryUrl = pin.optString("recoveryUrl", null);
                info.pin.resetUrl = pin.optString("resetUrl", null);
            }
            final JSONObject password = json.optJSONObject("password");
            info.password = new PasswordResponse();
            if (password != null) {
                info.password.status = parseStatus(password.optString("status", null));
                info.password.recoveryUrl = password.optString("recoveryUrl", null);
            }
            return info;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Malformed reauth settings", e);
        }
    }

    /** The constant whose JsonName is the given text; null for an unknown or missing status. */
    private static CredentialStatus parseStatus(final String text) {
        if (text == null) {
            return null;
        }
        for (final CredentialStatus status : CredentialStatus.values()) {
            try {
                final JsonName name = CredentialStatus.class.getField(status.name()).getAnnotation(JsonName.class);
                if (name != null && name.value().equals(text)) {
                    return status;
                }
            } catch (NoSuchFieldException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }
}
