/*
 * Exposes the platform AsyncTask thread pool as one shared background Executor.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class BackgroundExecutors {
  public static final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
}
