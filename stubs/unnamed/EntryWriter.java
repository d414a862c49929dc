package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Stands in for the phenotype client's cache writer: the store and the key its entry is written
 * under. The store keeps the entries in memory.
 */
public final class EntryWriter {
    public final Store store;
    public final String key;

    public EntryWriter(final Store store, final String key) {
        this.store = store;
        this.key = key;
    }

    /** Cache entries by key. */
    public static final class Store {
        private final ConcurrentMap<String, CachedEntry> entries = new ConcurrentHashMap<>();

        public ListenableFuture<Void> write(final String key, final CachedEntry entry) {
            entries.put(key, entry);
            return Futures.immediateVoidFuture();
        }
    }
}
