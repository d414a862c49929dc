package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Shrunk name of Guava's AsyncFunction: a is apply. */
public interface err<I, O> extends AsyncFunction<I, O> {
    ListenableFuture<O> a(I input) throws Exception;

    @Override
    default ListenableFuture<O> apply(I input) throws Exception {
        return a(input);
    }
}
