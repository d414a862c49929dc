/*
 * Set of providers over an ImmutableSet: iteration follows its order, equality compares elements,
 * and the hash is computed once.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

/** A ProviderSet over its elements, in their order, with the set's hash code kept in hash. */
public final class HashedProviderSet extends ProviderSet {
    public static final HashedProviderSet EMPTY = new HashedProviderSet(ImmutableSet.of());

    private final ImmutableSet elements;
    public final int hash;

    public HashedProviderSet(ImmutableSet elements) {
        this.elements = elements;
        // Computed once, as the elements can't change; equal sets give equal hashes, and EMPTY
        // hashes to 0.
        this.hash = elements.hashCode();
    }

    @Override
    public Iterator items() {
        return elements.iterator();
    }

    @Override
    public boolean equals(Object o) {
        // Only another HashedProviderSet can be equal.
        return o == this || (o instanceof HashedProviderSet && elements.equals(((HashedProviderSet) o).elements));
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
