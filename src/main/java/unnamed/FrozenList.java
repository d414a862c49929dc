package unnamed;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList.copyOf, under the name the callers use. */
public final class FrozenList {
    private FrozenList() {
    }

    public static <E> ImmutableList<E> copyOf(E[] elements) {
        return ImmutableList.copyOf(elements);
    }
}
