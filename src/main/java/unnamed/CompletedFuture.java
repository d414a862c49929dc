package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Shared futures that are already complete. */
public final class CompletedFuture {
    /** Succeeded with null. */
    public static final ListenableFuture NULL = Futures.immediateFuture(null);
    /** Succeeded with a null Void. */
    public static final ListenableFuture VOID = Futures.immediateVoidFuture();

    private CompletedFuture() {
    }
}
