package unnamed;

/**
 * Stands in for Play services' PendingResult (shrunk name buf) of a call that already has its
 * Result: f (setResultCallback) tells the callback at once; cancel has no effect once the result
 * is there.
 */
public final class buf {
    private final Result result;

    buf(Result result) {
        this.result = result;
    }

    public void f(ResultCallback callback) {
        callback.onResult(result);
    }

    public void cancel() {
    }
}
