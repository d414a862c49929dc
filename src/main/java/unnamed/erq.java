package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/** Shrunk name of Guava's AsyncCallable: a is call. */
public interface erq<V> extends AsyncCallable<V> {
    ListenableFuture<V> a() throws Exception;

    @Override
    default ListenableFuture<V> call() throws Exception {
        return a();
    }
}
