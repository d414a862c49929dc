package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Stands in for Play services' feedback client (a GmsClient of the feedback service): connects
 * to the feedback service stand-in and hands it to the calls run against it.
 */
public final class FeedbackClient implements ApiClient, AnyClient {
    public final Context context;
    private final ConnectionCallbacks connectionCallbacks;
    private final ClientSettings clientSettings;
    private FeedbackService service;

    public FeedbackClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.clientSettings = clientSettings;
    }

    @Override
    public synchronized void connect() {
        if (service == null) {
            service = new FeedbackService(clientSettings.realClientPackageName);
            connectionCallbacks.onConnected(null);
        }
    }

    @Override
    public synchronized void close() {
        service = null;
    }

    /** The connected service (connecting first when needed). */
    public synchronized FeedbackService getService() {
        connect();
        return service;
    }
}
