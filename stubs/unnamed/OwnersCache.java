package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in for the account owners library's cache of the owner list: the flag context its flag is
 * read with, the file the list is cached in, and the loader that reloads the list.
 */
public final class OwnersCache {
    public final Object flagContext;
    public final CacheFile storage;
    public final Reloader loader;

    public OwnersCache(final Object flagContext, final CacheFile storage, final Reloader loader) {
        this.flagContext = flagContext;
        this.storage = storage;
        this.loader = loader;
    }

    /** The cached list's file: the store that holds it and its URI (holder). */
    public static final class CacheFile {
        public final UriStore uriStore;
        public final Object holder;

        public CacheFile(final UriStore uriStore, final Object holder) {
            this.uriStore = uriStore;
            this.holder = holder;
        }
    }

    /** Loads the owner list again. */
    public interface Reloader {
        ListenableFuture reload();
    }
}
