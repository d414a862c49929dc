package unnamed;

import android.content.Context;

/** Where a data store keeps its file: a module (a folder of the app's data) and a file name. */
public final class StorageConfig {
  public final Context context;
  public final String moduleName;
  public final String fileName;

  StorageConfig(Context context, String moduleName, String fileName) {
    this.context = context;
    this.moduleName = moduleName;
    this.fileName = fileName;
  }

  public static StorageConfigBuilder forContext(Context context) {
    return new StorageConfigBuilder(context);
  }
}
