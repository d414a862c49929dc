package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' GoogleApiClient.Builder. The client it builds connects to Play
 * services, which this host does not have: connecting fails, and every request waiting on the
 * client is answered with a failed status (when the client connects or closes, whichever is
 * first).
 */
public final class ApiClientBuilder {
    private final Context context;
    private final List<Object> apis = new ArrayList<>();
    private Object options;

    public ApiClientBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOptions(Object options) {
        this.options = options;
    }

    public void addApi(Object api) {
        apis.add(api);
    }

    public ApiClient build() {
        return new PlayServicesClient();
    }

    /** The built client; holds the requests that wait for it. */
    static final class PlayServicesClient implements ApiClient {
        private final List<ApiConnections.PendingRequest> pending = new ArrayList<>();

        synchronized void enqueue(ApiConnections.PendingRequest request) {
            pending.add(request);
        }

        @Override
        public void connect() {
            answerPending(new Status(17, "Play services are not available on this device"));
        }

        @Override
        public void close() {
            answerPending(new Status(16, "The client was closed"));
        }

        private void answerPending(Status status) {
            List<ApiConnections.PendingRequest> requests;
            synchronized (this) {
                requests = new ArrayList<>(pending);
                pending.clear();
            }
            for (ApiConnections.PendingRequest request : requests) {
                request.answer(new ApiConnections.OptInResult(status, false));
            }
        }
    }
}
