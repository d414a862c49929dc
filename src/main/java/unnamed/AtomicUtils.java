package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicUtils {
    private AtomicUtils() {
    }

    /** Sets ref to value if it holds null; returns whether it did. */
    public static <T> boolean setIfNull(AtomicReference<T> ref, T value) {
        return ref.compareAndSet(null, value);
    }
}
