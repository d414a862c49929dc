package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** Static utility for background threads. */
public final class BackgroundThreads {

  private static final Object LOCK = new Object();

  private static HandlerThread backgroundThread;

  /**
   * Volatile so the unlocked read in getBackgroundHandler sees a fully built handler published by
   * another thread.
   */
  private static volatile Handler backgroundHandler;

  /** Returns a handler to the global background thread. */
  public static Handler getBackgroundHandler() {
    Handler handler = backgroundHandler;
    if (handler == null) {
      // Do the expensive operation under the lock to make sure that we wouldn't start two threads.
      synchronized (LOCK) {
        // Re-read under the lock because another thread may have created the handler between the
        // first check and here.
        handler = backgroundHandler;
        if (handler == null) {
          backgroundThread = new HandlerThread("SharedBackgroundThread");
          backgroundThread.start();
          backgroundHandler = new Handler(backgroundThread.getLooper());
          handler = backgroundHandler;
        }
      }
    }

    return handler;
  }

  /** Throws an exception if the current thread is not the UI thread. */
  public static void assertUiThread() {
    if (!isMainThread()) {
      throw new IllegalStateException("This method must be called from the UI thread.");
    }
  }

  /** Throws an exception if the current thread is the UI thread. */
  public static void assertWorkerThread() {
    if (isMainThread()) {
      throw new IllegalStateException("This method must be called from the worker thread.");
    }
  }

  private static boolean isMainThread() {
    // Compares threads rather than loopers, so a thread with its own looper still counts as a
    // worker.
    return Thread.currentThread() == Looper.getMainLooper().getThread();
  }
}
