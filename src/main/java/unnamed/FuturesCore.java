package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** Guava's Futures and MoreExecutors helpers, under the names the callers use. */
public final class FuturesCore {
    private FuturesCore() {
    }

    public static ListeningExecutorService listeningDecorator(ExecutorService executor) {
        return MoreExecutors.listeningDecorator(executor);
    }

    /** Runs the submitted tasks one at a time, in order, on the given executor. */
    public static Executor sequential(Executor executor) {
        return MoreExecutors.newSequentialExecutor(executor);
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    public static <V> ListenableFuture<V> immediateFailed(Throwable throwable) {
        return Futures.immediateFailedFuture(throwable);
    }

    /** Cancelling the returned future leaves the given one running. */
    public static <V> ListenableFuture<V> nonCancelling(ListenableFuture<V> future) {
        return Futures.nonCancellationPropagating(future);
    }

    @SafeVarargs
    public static <V> Futures.FutureCombiner<V> whenAllSucceed(ListenableFuture<? extends V>... futures) {
        return Futures.whenAllSucceed(futures);
    }

    /** Succeeds with all values in input order, or fails as soon as one input fails. */
    public static <V> ListenableFuture<List<V>> whenAll(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.allAsList(futures);
    }

    /** The future must already be done; no waiting happens here. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    /** Waits for the result, ignoring interrupts; the interrupt flag is restored afterwards. */
    public static <V> V get(Future<V> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }

    public static <V> ListenableFuture<V> submitAsync(AsyncCallable<V> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }
}
