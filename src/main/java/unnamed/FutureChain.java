package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A future with chaining steps, in the shape of Guava's FluentFuture (whose constructor is not
 * public): it forwards to delegate.
 */
public abstract class FutureChain extends ForwardingListenableFuture {
    public final ListenableFuture delegate;

    protected FutureChain(ListenableFuture delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    protected final ListenableFuture delegate() {
        return this.delegate;
    }

    /** Applies function to the value on executor once this future succeeds. */
    public final ListenableFuture then(Function function, Executor executor) {
        return Futures.transform(this, function, executor);
    }
}
