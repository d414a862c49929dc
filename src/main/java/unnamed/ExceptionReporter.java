package unnamed;

import android.os.Process;
import android.util.Log;

/**
 * The process's last uncaught-exception handler. Kind 1: logs the exception and ends the process,
 * as the platform's own handler would.
 */
public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
  private static final String TAG = "TvRecommendations";

  private final int kind;

  public ExceptionReporter(int kind) {
    this.kind = kind;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    switch (kind) {
      case 1:
        Log.e(TAG, "Uncaught exception in thread " + thread.getName() + ", ending the process",
            throwable);
        Process.killProcess(Process.myPid());
        System.exit(10);
        break;
      default:
        throw new IllegalStateException("Unknown handler kind " + kind, throwable);
    }
  }
}
