/*
 * Small helpers around Guava futures: a blocking wait that logs failures, a way to attach failure
 * logging, and thin wrappers over Futures.submit, Futures.addCallback and ImmutableList.copyOf.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Uninterruptibles;

public final class FutureUtils {
  private static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/libraries/tv/common/FutureUtils");

  /**
   * Blocks and ignores interrupts until the future completes. A failed future is logged at severe
   * with its cause and the caller's format and arguments, and a cancelled one returns silently.
   * Neither exception reaches the caller.
   */
  public static void awaitQuietly(ListenableFuture future, String logMessage, Object[] logArgs) {
    try {
      Uninterruptibles.getUninterruptibly(future);
    } catch (ExecutionException e) {
      logger.atSevere().withCause(e.getCause()).withInjectedLogSite("com/google/android/libraries/tv/common/FutureUtils", "", 38, "FutureUtils.java").logVarargs(logMessage, logArgs);
    } catch (CancellationException e) {
      return;
    }
  }

  /**
   * Does not block; the listener, an IndexedRunnable of index 15 holding the future, message and
   * arguments, runs on DirectExecutor.INSTANCE once the future completes.
   */
  public static void logFailureOnComplete(ListenableFuture future, String message, Object... objs) {
    future.addListener(
        FutureHelpers.wrap(new IndexedRunnable(future, message, objs, 15, (int[]) null)),
        DirectExecutor.INSTANCE);
  }

  public static ListenableFuture submit(Callable callable, Executor executor) {
    return Futures.submit(callable, executor);
  }

  public static List listOf(ListenableFuture... futures) {
    // ImmutableList.copyOf throws NullPointerException if any future is null.
    return ImmutableList.copyOf(futures);
  }

  public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
    Futures.addCallback(future, callback, executor);
  }
}
