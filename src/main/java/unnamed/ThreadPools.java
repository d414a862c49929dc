package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared executors.
 */
public final class ThreadPools {
  /** The {@link AsyncTask} thread pool executor. */
  public static final Executor ASYNC_EXECUTOR = AsyncTask.THREAD_POOL_EXECUTOR;

  /** A cached thread pool. */
  public static final ExecutorService CACHED_EXECUTOR = Executors.newCachedThreadPool();
}
