package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * <p>Helpers for retrieving information about an Android process.
 */
public final class ProcessUtils {
  private ProcessUtils() {
  }

  public static volatile ActivityManager activityManager;

  private static volatile String processName;

  public static String getProcessName() {
    // A name is stored only after a successful read, so a failed read is retried on the next call.
    // Threads that race may each read the file, and they store the same name.
    if (processName == null) {
      int pid = android.os.Process.myPid();
      String name = null;
      if (pid > 0) {
        BufferedReader reader0 = null;
        try {
          String fileName = Logging.surround(pid, "/proc/", "/cmdline");

          reader0 = new BufferedReader(new FileReader(fileName));
          // Only the first line of cmdline is used, and its surrounding whitespace is trimmed.
          name = reader0.readLine().trim();
        } catch (IOException ignore) {
        } finally {
          if (reader0 != null) {
            try {
              reader0.close();
            } catch (IOException ignore) {
            }
          }
        }
      }
      if (name != null) {
        processName = name;
      }
    }
    return processName;
  }

  /**
   * Get a processName without the package name prefix that may be prepended to it.
   *
   * @param packageName the package name to use as a prefix that should be stripped
   * @param processName the process name
   */
  public static String stripPrefix(String packageName, String processName) {
    // If either argument is null, the name comes back unchanged.
    if (processName == null || packageName == null) {
      return processName;
    }
    if (!processName.startsWith(packageName)) {
      return processName;
    }
    // A name equal to the package gives null.
    if (processName.length() == packageName.length()) {
      return null;
    }
    // A name that continues the package name without a separator is not prefixed by it.
    char next = processName.charAt(packageName.length());
    if (Character.isLetterOrDigit(next) || next == '_') {
      return processName;
    }
    // One separator character after the prefix is skipped, e.g. "com.app:remote" with "com.app"
    // gives "remote".
    return processName.substring(packageName.length() + 1);
  }

  public static boolean isAppInForeground(Context context) {
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
    // getRunningAppProcesses may return null, which counts as not in the foreground.
    if (appProcesses != null) {
      String packageName = context.getPackageName();
      DeviceUtils.wrapSerializable(new DispatchTask(context, 0));
      for (ActivityManager.RunningAppProcessInfo info : appProcesses) {
        // Only IMPORTANCE_FOREGROUND counts, so visible and service processes give false.
        if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
          // The main process of the package.
          if (info.processName.equals(packageName)) {
            return true;
          }
          // A named subprocess of the package.
          if (info.processName.startsWith(packageName + ":")) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static boolean isInteractive2(Context context) {
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    return powerManager.isInteractive();
  }

  static volatile boolean processNameChecked;
}
