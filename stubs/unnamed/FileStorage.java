package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stands in for the mobstore file storage the phenotype client keeps its files in: files under
 * file: URIs, with the executor its asynchronous steps run on.
 */
public final class FileStorage {
    public final Executor executor;

    public FileStorage(final Executor executor) {
        this.executor = executor;
    }

    public boolean exists(final Uri uri) {
        return new File(uri.getPath()).exists();
    }

    public boolean delete(final Uri uri) {
        return new File(uri.getPath()).delete();
    }

    /**
     * Writes the request's message to the file; with a WriteOption it is written beside the file
     * first and then renamed over it.
     */
    public Void write(final Uri uri, final WriteRequest request) throws IOException {
        File target = new File(uri.getPath());
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        boolean replace = request.options.length > 0;
        File out = replace ? new File(target.getPath() + ".tmp") : target;
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(request.message.toByteArray());
        }
        if (replace && !out.renameTo(target)) {
            out.delete();
            throw new IOException("Cannot replace " + target);
        }
        return null;
    }
}
