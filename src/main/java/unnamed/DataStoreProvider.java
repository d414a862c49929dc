package unnamed;

import android.content.Context;

import java.io.File;

/** The storage the app's data stores live in: the app's files directory. */
public final class DataStoreProvider {
  private static DataStoreProvider instance;

  private final File filesDir;

  private DataStoreProvider(Context context) {
    this.filesDir = context.getFilesDir();
  }

  public static synchronized DataStoreProvider getInstance(Context context) {
    if (instance == null) {
      instance = new DataStoreProvider(context.getApplicationContext());
    }
    return instance;
  }

  /** The directory under which the data stores keep their modules. */
  public File getDataStore() {
    return filesDir;
  }
}
