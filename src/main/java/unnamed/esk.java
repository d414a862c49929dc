package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Shrunk name of Guava's FutureCallback: a is onFailure, b is onSuccess. */
public interface esk<V> extends FutureCallback<V> {
    void a(Throwable t);

    void b(V result);

    @Override
    default void onSuccess(V result) {
        b(result);
    }

    @Override
    default void onFailure(Throwable t) {
        a(t);
    }
}
