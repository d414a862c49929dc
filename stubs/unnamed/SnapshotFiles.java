package unnamed;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Stands in for the phenotype client's shared flag snapshot files (files/phenotype/shared/NAME):
 * the snapshots read so far, by name, and removal of a snapshot directory.
 */
public final class SnapshotFiles {
    public static final ConcurrentMap<String, Object> CACHE = new ConcurrentHashMap<>();

    private SnapshotFiles() {
    }

    /** Deletes the file or directory with all it holds; true when everything was removed. */
    public static boolean deleteRecursively(final File file) {
        boolean deleted = true;
        final File[] children = file.listFiles();
        if (children != null) {
            for (final File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return file.delete() && deleted;
    }
}
