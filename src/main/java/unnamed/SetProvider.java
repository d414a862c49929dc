/*
 * Builds an unmodifiable set from providers of single elements and providers of whole collections,
 * and sizes the HashSet from their combined count before filling it. Each collection provider is
 * called once, and its result is kept for both the count and the copy.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SetProvider implements ProviderMarker {
    private final List collectionProviders;
    private final List individualProviders;
    /**
     * Shared provider of an empty immutable set.
     */
    public static final ProviderMarker EMPTY = InstanceProvider2.of(Collections.emptySet());

    public SetProvider(List individual, List collection) {
        individualProviders = individual;
        collectionProviders = collection;
    }

    @Override
    public final Set get() {
        int individualSize;
        int collectionSize;
        int i;
        individualSize = individualProviders.size();
        List collectionItems = new ArrayList(this.collectionProviders.size());
        collectionSize = this.collectionProviders.size();
        i = 0;
        for (i = 0; i < collectionSize; i++) {
            Collection items = (Collection) ((Provider) this.collectionProviders.get(i)).get();
            individualSize += items.size();
            collectionItems.add(items);
        }
        // Counts under 3 get one extra slot; larger counts are divided by the 0.75 load factor
        // plus one, so 6 elements give 9; counts of 2^30 or more use Integer.MAX_VALUE. Duplicates
        // are counted too, so the capacity can overshoot.
        if (individualSize < 3) {
            individualSize++;
        } else {
            individualSize = individualSize < 1073741824 ? (int) ((float) individualSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
        }
        Set result = new HashSet(individualSize);
        individualSize = individualProviders.size();
        for (i = 0; i < individualSize; i++) {
            Object item = ((Provider) individualProviders.get(i)).get();
            // A null element throws NullPointerException here, and the same holds for collection
            // elements below.
            item.getClass();
            result.add(item);
        }
        collectionSize = collectionItems.size();
        for (int j = 0; j < collectionSize; j++) {
            for (Object item : (Collection) collectionItems.get(j)) {
                item.getClass();
                result.add(item);
            }
        }
        return Collections.unmodifiableSet(result);
    }
}
