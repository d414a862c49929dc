/*
 * Collects a context, a module name and a file name for a StorageConfig. The setters may run in
 * any order and any number of times, the last value winning; build checks both names only at the
 * end.
 */
package unnamed;

import android.content.Context;

/** Builds a StorageConfig; the module and the file name must both be set. */
public final class StorageConfigBuilder {
  private final Context context;
  private String moduleName;
  private String fileName;

  StorageConfigBuilder(Context context) {
    this.context = context;
  }

  public void setModuleName(String moduleName) {
    this.moduleName = moduleName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public StorageConfig build() {
    // A null name fails here at build time instead of surfacing later, when
    // StorageBackends.resolve builds the File.
    if (moduleName == null || fileName == null) {
      throw new IllegalStateException("A storage config needs a module name and a file name");
    }
    return new StorageConfig(context, moduleName, fileName);
  }
}
