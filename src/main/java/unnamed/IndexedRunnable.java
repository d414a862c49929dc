package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Small runnables selected by kind; the fields mean what the kind says. */
public final class IndexedRunnable implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    /** Kind 15: logs the failure of the finished future first, with message second and arguments third. */
    public IndexedRunnable(Object first, Object second, Object third, int kind, int[] unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 20: removes listener second from the provider that LazyFlagStore first has loaded. */
    public IndexedRunnable(Object first, Object second, int kind, char[] unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
                // The future is done when this runs, so the wait returns at once; only a failure
                // is logged, a cancellation is ignored.
                FutureUtils.awaitQuietly((ListenableFuture) this.first, (String) this.second, (Object[]) this.third);
                return;
            case 20:
                ((OwnersProvider) ((LazyFlagStore) this.first).value.get()).removeListener((OwnersListener) this.second);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
