/*
 * Binder callback that handles only the status-result transaction (code 2) and completes the
 * supplied result sink with the received status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallbacks extends MobStoreFileCallbacksStub {
    final ResultSink resultHolder;

    public StatusResultCallbacks(ResultSink resultHolder) {
        super();
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onStatusResult(Status status) {
        ApiSupport.completeWithStatus(status, resultHolder);
    }
}
