package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** FutureChain over any ListenableFuture. */
public final class WrappedFutureChain extends FutureChain {
    public WrappedFutureChain(ListenableFuture delegate) {
        super(delegate);
    }

    /** A future that is already a chain is returned as it is. */
    public static FutureChain wrap(ListenableFuture future) {
        return future instanceof FutureChain ? (FutureChain) future : new WrappedFutureChain(future);
    }
}
