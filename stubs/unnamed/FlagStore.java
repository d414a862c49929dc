package unnamed;

import java.util.logging.Logger;

/** Stands in for the phenotype client's flag store: the file storage it keeps snapshots in, and its logger. */
public final class FlagStore {
    private static final Logger LOGGER = Logger.getLogger(FlagStore.class.getName());
    private final FileStorage storage;

    public FlagStore(FileStorage storage) {
        this.storage = storage;
    }

    public FileStorage fileStorage() {
        return this.storage;
    }

    public Logger logger() {
        return LOGGER;
    }
}
