package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** Turns a file: Uri into the File it names, within what the ResolveOptions allow. */
public class FileResolver {

    /**
     * Returns the File of a file: Uri. Other schemes, a Uri without a path, and a path the options
     * don't allow (through a symbolic link, or a directory) throw IOException.
     */
    public Object resolve(Uri uri, ResolveOptions options) throws IOException {
        if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
            throw new IOException("Cannot resolve " + uri + " to a file");
        }
        File file = new File(uri.getPath());
        if (!options.allowSymlinks
                && !file.getAbsoluteFile().getCanonicalPath().equals(file.getAbsolutePath())) {
            throw new IOException("Path leads through a symbolic link: " + file);
        }
        if (!options.allowDirectories && file.isDirectory()) {
            throw new IOException("Path is a directory: " + file);
        }
        return file;
    }
}
