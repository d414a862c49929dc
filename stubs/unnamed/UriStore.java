package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * Stands in for the phenotype/mobstore store of files kept under file: URIs: remove deletes the
 * file a URI names.
 */
public final class UriStore {

    /** Deletes the file; true when it is gone afterwards. */
    public boolean remove(final Uri uri) {
        final File file = new File(uri.getPath());
        return !file.exists() || file.delete();
    }
}
