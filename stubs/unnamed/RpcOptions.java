package unnamed;

/** Stands in for the app's front-end client's per-call options (the deadline in milliseconds). */
public final class RpcOptions {
    public final long deadlineMillis;

    public RpcOptions(long deadlineMillis) {
        this.deadlineMillis = deadlineMillis;
    }
}
