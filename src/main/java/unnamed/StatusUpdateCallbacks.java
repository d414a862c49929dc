/*
 * Binder callback that handles only the status-update transaction (code 3) and completes the
 * supplied result sink with the received status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusUpdateCallbacks extends MobStoreFileCallbacksStub {
    final ResultSink resultHolder;

    public StatusUpdateCallbacks(ResultSink resultHolder) {
        super();
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onStatusUpdate(Status status) {
        ApiSupport.completeWithStatus(status, resultHolder);
    }
}
