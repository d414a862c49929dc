package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' usage-reporting API: asks, through an API client, whether the user
 * has opted in to usage and crash reports. The answer (an OptInResult) reaches the callbacks once
 * the client has it; on this host the client never reaches Play services, so the answer is a failed
 * status and no opt-in.
 */
public final class ApiConnections {
    private ApiConnections() {
    }

    public static PendingRequest connect(ApiClient client) {
        PendingRequest request = new PendingRequest();
        ((ApiClientBuilder.PlayServicesClient) client).enqueue(request);
        return request;
    }

    /** The opt-in answer: its status and, on success, whether the user opted in. */
    public static final class OptInResult implements Result {
        private final Status status;
        public final boolean optedIn;

        OptInResult(Status status, boolean optedIn) {
            this.status = status;
            this.optedIn = optedIn;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    /** A request waiting for its answer; a callback added after the answer gets it at once. */
    public static final class PendingRequest {
        private final List<ResultCallback> callbacks = new ArrayList<>();
        private Result result;

        public void addCallback(ResultCallback callback) {
            Result answered;
            synchronized (this) {
                answered = result;
                if (answered == null) {
                    callbacks.add(callback);
                    return;
                }
            }
            callback.onResult(answered);
        }

        void answer(Result answer) {
            List<ResultCallback> waiting;
            synchronized (this) {
                if (result != null) {
                    return;
                }
                result = answer;
                waiting = new ArrayList<>(callbacks);
                callbacks.clear();
            }
            for (ResultCallback callback : waiting) {
                callback.onResult(answer);
            }
        }
    }
}
