package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Wrappers that carried the caller's trace context into work run later. No trace context is kept
 * here, so each wrap returns its argument unchanged.
 */
public final class FutureHelpers {
    private FutureHelpers() {
    }

    public static Runnable wrap(Runnable runnable) {
        return runnable;
    }

    public static Runnable wrapRunnable(Runnable runnable) {
        return runnable;
    }

    public static <V> Callable<V> wrapCallable(Callable<V> callable) {
        return callable;
    }

    public static <I, O> Function<I, O> wrapFunction(Function<I, O> function) {
        return function;
    }

    public static <I, O> AsyncFunction<I, O> wrapFunction(AsyncFunction<I, O> function) {
        return function;
    }

    public static <I, O> AsyncFunction<I, O> wrapAsync(AsyncFunction<I, O> function) {
        return function;
    }

    public static <I, O> AsyncFunction<I, O> wrapAsyncFunction(AsyncFunction<I, O> function) {
        return function;
    }

    public static <V> FutureCallback<V> wrapCallback(FutureCallback<V> callback) {
        return callback;
    }

    /** The future must already be done; a failure is thrown as ExecutionException. */
    public static <V> V getDoneResult(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
