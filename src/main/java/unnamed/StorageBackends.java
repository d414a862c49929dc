package unnamed;

import java.io.File;
import java.util.List;

/** The storage directories the data stores may use; a store's file goes under the first one. */
public final class StorageBackends {
  private final List<File> roots;

  public StorageBackends(List<File> roots) {
    if (roots.isEmpty()) {
      throw new IllegalArgumentException("No storage for the data stores");
    }
    this.roots = roots;
  }

  /** The file of a store: <root>/<module>/<file name>. */
  public File resolve(StorageConfig storage) {
    return new File(new File(roots.get(0), storage.moduleName), storage.fileName);
  }
}
