package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The stored feedback reports (a proto data store of FeedbackReportMap). update runs the function
 * on the executor over the stored map and stores what it returns; the future gives the stored map.
 * runAsync, c and submit are update under the names other callers use.
 */
public interface AsyncRunner {
    ListenableFuture update(Function function, Executor executor);

    default ListenableFuture runAsync(Function function, Executor executor) {
        return update(function, executor);
    }

    default ListenableFuture c(Function function, Executor executor) {
        return update(function, executor);
    }

    default ListenableFuture submit(Function function, Executor executor) {
        return update(function, executor);
    }
}
