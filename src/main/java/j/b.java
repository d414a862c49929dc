/*
 * Provides a basic file attribute view for a Path by answering through java.io.File.
 * readAttributes first checks access through the path's provider, then collects the type flags,
 * size and modification time from the File and passes them to c. setTimes applies only the
 * modification time. The static set b holds the nine basic attribute names.
 */
package j$.desugar.sun.nio.fs;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/** Basic file attribute view backed by {@link File}. */
final class b implements BasicFileAttributeView {
  static final HashSet b;

  static {
    String[] names =
        new String[] {
          "size",
          "creationTime",
          "lastAccessTime",
          "lastModifiedTime",
          "fileKey",
          "isDirectory",
          "isRegularFile",
          "isSymbolicLink",
          "isOther"
        };
    int unused = q.b;
    HashSet hashSet = new HashSet();
    for (int i = 0; i < 9; i++) {
      hashSet.add(names[i]);
    }
    b = hashSet;
  }

  private final Path a;

  public b(Path path) {
    this.a = path;
  }

  @Override // j$.nio.file.attribute.BasicFileAttributeView
  public final void setTimes(
      FileTime lastModifiedTime, FileTime lastAccessTime, FileTime createTime) {
    this.a.toFile().setLastModified(lastModifiedTime.to(TimeUnit.MILLISECONDS));
  }

  @Override // j$.nio.file.attribute.BasicFileAttributeView
  public final String name() {
    return "basic";
  }

  @Override // j$.nio.file.attribute.BasicFileAttributeView
  public final BasicFileAttributes readAttributes() throws IOException {
    File resolvedFile;
    Path path = a;
    // checkAccess with no modes only tests that the file exists and throws otherwise, so a missing
    // file fails before any File call is made.
    path.getFileSystem().provider().checkAccess(path);
    File file = path.toFile();
    // File exposes only the modification time, so the same value is passed for creation, access
    // and modification times.
    FileTime lastModified = FileTime.from(file.lastModified(), TimeUnit.MILLISECONDS);
    boolean isFile = file.isFile();
    boolean isDirectory = file.isDirectory();
    boolean isSymbolicLink = false;
    // A file whose canonical path differs from its absolute path is treated as a symbolic link.
    try {
      // Only the parent directory is canonicalized and the last name is kept as given, so a link
      // in the final component shows up as a difference between the canonical and absolute paths.
      // If canonicalization throws, isSymbolicLink stays false.
      if (file.getParent() == null) {
        resolvedFile = file;
      } else {
        resolvedFile =
            new File(
                file.getParentFile().getCanonicalFile(), file.getName());
      }
      isSymbolicLink = !resolvedFile.getCanonicalFile().equals(resolvedFile.getAbsoluteFile());
    } catch (IOException e) {
    }
    // isOther is true only when the entry is not a file, not a directory and not a link, and
    // file.hashCode() is passed as the last value.
    return new c(
        lastModified,
        lastModified,
        lastModified,
        isFile,
        isDirectory,
        isSymbolicLink,
        !isFile && !isDirectory && !isSymbolicLink,
        file.length(),
        file.hashCode());
  }
}
