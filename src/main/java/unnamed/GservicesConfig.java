/*
 * Reads string settings from Gservices with an empty-string default and splits comma-separated
 * values into lists. A lazily created singleton exists alongside these static helpers.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GservicesConfig {
  /** Returns the comma-separated Gservices value for the key as a list, with whitespace removed. */
  public static final List getStringList(ContentResolver contentResolver, String gservicesKey) {
    String gserviceString = getString(contentResolver, gservicesKey);
    if (gserviceString.isEmpty()) {
      return Collections.emptyList();
    }

    // Whitespace is removed before splitting, so " a, b " yields [a, b]. A value such as "a,,b"
    // still yields an empty middle entry, and the returned list is fixed-size.
    String strippedString = gserviceString.replaceAll("\\s", "");

    String[] stringArray = strippedString.split(",");

    return Arrays.asList(stringArray);
  }

  private static volatile GservicesConfig instance;

  public static GservicesConfig getInstance()
{
  // Double-checked locking: the volatile field is read into a local so that the common path does a
  // single read without taking the lock.
  GservicesConfig gservicesConfig = instance;
  if (gservicesConfig == null) {
    synchronized (lock) {
      gservicesConfig = instance;
      if (gservicesConfig == null) {
        instance = gservicesConfig =
            new GservicesConfig();
      }
    }
  }
  return gservicesConfig;
}
  private static final Object lock = new Object();


  /**
   * Passes an empty string as the default for a missing key, which getStringList then turns into
   * an empty list.
   */
  public static final String getString(ContentResolver contentResolver, String gservicesKey) {
    return GservicesReader.getString(contentResolver, gservicesKey, "");
  }
 
  private GservicesConfig() {}
}
