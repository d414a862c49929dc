package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.UUID;

/**
 * Stands in for Play services' Api.AbstractClientBuilder (an API's client builder) and Api.ClientKey
 * (a plain instance, which builds nothing, is the key of an API's client), with the feedback
 * library's report id generator.
 */
public class ClientBuilderBase {
    public ClientBuilderBase() {
    }

    /** The feedback client builder passes two nulls here; nothing is kept. */
    protected ClientBuilderBase(Object unusedFirst, Object unusedSecond) {
    }

    public ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException("A client key builds no client");
    }

    public static String generateReportId() {
        return UUID.randomUUID().toString();
    }
}
