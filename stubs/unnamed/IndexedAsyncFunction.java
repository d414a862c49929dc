package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in for the phenotype client's asynchronous file-storage steps, picked by kind. Kind 12
 * deletes the file the input URI names from the FileStorage target.
 */
public final class IndexedAsyncFunction implements AsyncFunction {
    private final Object target;
    private final int kind;

    public IndexedAsyncFunction(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(final Object input) {
        if (kind != 12) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        return Futures.immediateFuture(((FileStorage) target).delete((Uri) input));
    }
}
