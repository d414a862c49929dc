package unnamed;

import com.google.common.collect.ImmutableList;

/** Factories of Guava's ImmutableList, under the name the callers use; nulls are rejected. */
public final class ImmutableIntSet {
    /** Read before taking the empty list, only to load this class first; the value is unused. */
    public static final int emptyMarker = 0;

    private ImmutableIntSet() {
    }

    @SafeVarargs
    public static <E> ImmutableList<E> of(E... elements) {
        return ImmutableList.copyOf(elements);
    }

    public static <E> ImmutableList<E> copyOf(E[] elements) {
        return ImmutableList.copyOf(elements);
    }

    public static <E> ImmutableList<E> copyOf(Iterable<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }

    public static <E> ImmutableList.Builder<E> builder() {
        return ImmutableList.builder();
    }
}
