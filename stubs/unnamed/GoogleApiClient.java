package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Play services' GoogleApiClient: builds the client of each API a call is enqueued
 * for (once, kept under the API's key) and runs the call against it.
 */
public class GoogleApiClient {
    private static final String TAG = "GoogleApiClient";
    private final Context context;
    private final Map<ClientBuilderBase, ApiClient> clients = new HashMap<>();

    public GoogleApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public final ApiCall enqueue(ApiCall call) {
        ApiClient client;
        synchronized (clients) {
            client = clients.get(call.api.clientKey);
            if (client == null) {
                client = call.api.clientBuilder.buildClient(context, Looper.getMainLooper(),
                        new ClientSettings(context.getPackageName()), null,
                        connectionHint -> Log.i(TAG, call.api.name + " connected"),
                        status -> Log.w(TAG, call.api.name + " connection failed: " + status));
                clients.put(call.api.clientKey, client);
            }
        }
        call.run((AnyClient) client);
        return call;
    }
}
