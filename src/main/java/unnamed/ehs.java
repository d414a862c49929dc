package unnamed;

import com.google.common.collect.ImmutableList;

/** Shrunk name of Guava's ImmutableList factories: k is builderWithExpectedSize, l is copyOf. */
public final class ehs {
    /** Read before taking the empty list, only to load this class first; the value is unused. */
    public static final int d = 0;

    private ehs() {
    }

    public static <E> ImmutableList.Builder<E> k(int expectedSize) {
        return ImmutableList.builderWithExpectedSize(expectedSize);
    }

    public static <E> ImmutableList<E> l(E[] elements) {
        return ImmutableList.copyOf(elements);
    }
}
