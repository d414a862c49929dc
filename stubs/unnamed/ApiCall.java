package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' API call (BaseImplementation.ApiMethodImpl): run once by a
 * GoogleApiClient against the client of its API; its Result is what doExecute sets, or, when
 * doExecute throws, the failed result for an internal-error Status.
 */
public abstract class ApiCall implements PendingResult {
    final Api api;
    private final GoogleApiClient googleApiClient;
    private final List<ResultCallback> callbacks = new ArrayList<>();
    private Result result;

    protected ApiCall(Api api, GoogleApiClient googleApiClient) {
        this.api = api;
        this.googleApiClient = googleApiClient;
    }

    protected abstract void doExecute(AnyClient anyClient);

    public abstract Result createFailedResult(Status status);

    final void run(AnyClient anyClient) {
        try {
            doExecute(anyClient);
        } catch (RuntimeException e) {
            setResult(createFailedResult(new Status(8, String.valueOf(e.getMessage()))));
        }
    }

    protected final void setResult(Result result) {
        List<ResultCallback> toNotify;
        synchronized (this) {
            this.result = result;
            toNotify = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (ResultCallback callback : toNotify) {
            callback.onResult(result);
        }
    }

    @Override
    public final void setResultCallback(ResultCallback callback) {
        Result known;
        synchronized (this) {
            known = result;
            if (known == null) {
                callbacks.add(callback);
                return;
            }
        }
        callback.onResult(known);
    }
}
