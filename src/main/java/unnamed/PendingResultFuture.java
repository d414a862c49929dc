package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A Play services PendingResult seen as a ListenableFuture: completed by ResultCallbackForwarder
 * with the Result (or failed when its Status is not a success); when the future is cancelled,
 * onCancel runs (it cancels the pending result).
 */
final class PendingResultFuture extends AbstractFuture<Result> {
    private final buf pendingResult;
    private final Runnable onCancel;

    PendingResultFuture(buf pendingResult, Runnable onCancel) {
        this.pendingResult = pendingResult;
        this.onCancel = onCancel;
    }

    void complete(Result result) {
        if (result.getStatus().isSuccess()) {
            set(result);
        } else {
            setException(new IllegalStateException(result.getStatus().toString()));
        }
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            onCancel.run();
        }
    }
}
