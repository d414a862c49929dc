package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Guava's FluentFuture.from, under the name the callers use. */
public final class FluentResult {
    private FluentResult() {
    }

    public static <V> FluentFuture<V> from(ListenableFuture<V> future) {
        return FluentFuture.from(future);
    }
}
