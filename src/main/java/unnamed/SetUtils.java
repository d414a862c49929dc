package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Read-only copies of sets. */
public final class SetUtils {
    private SetUtils() {
    }

    /** Copies the elements in iteration order; later changes to set are not seen. */
    public static <E> Set<E> snapshot(Set<E> set) {
        return ImmutableSet.copyOf(set);
    }
}
