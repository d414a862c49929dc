/*
 * Wraps Guava's whenAllSucceed combiner. call and callAsync run the given step on the executor
 * once every input future has succeeded. If any input fails or is cancelled, the returned future
 * fails or is cancelled instead.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Guava's FutureCombiner over futures that must all succeed before the combining step runs. */
public final class ResultCombiner {
    private final Futures.FutureCombiner combiner;

    /**
     * The second argument is not read.
     */
    public ResultCombiner(List futures, Object unused) {
        this.combiner = Futures.whenAllSucceed(futures);
    }

    public final ListenableFuture call(Callable callable, Executor executor) {
        return this.combiner.call(callable, executor);
    }

    public final ListenableFuture callAsync(AsyncCallable callable, Executor executor) {
        return this.combiner.callAsync(callable, executor);
    }
}
