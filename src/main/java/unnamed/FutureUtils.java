package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureUtils {
  private static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/libraries/tv/common/FutureUtils");

  public static void awaitQuietly(ListenableFuture future, String logMessage, Object[] logArgs) {
    try {
      FuturesCore.get(future);
    } catch (ExecutionException e) {
      logger.atSevere().withCause(e.getCause()).withInjectedLogSite("com/google/android/libraries/tv/common/FutureUtils", "", 38, "FutureUtils.java").logVarargs(logMessage, logArgs);
    } catch (CancellationException e) {
      return;
    }
  }

  public static void logFailureOnComplete(ListenableFuture future, String message, Object... objs) {
    future.addListener(
        FutureHelpers.wrap(new IndexedRunnable(future, message, objs, 15, (int[]) null)),
        DirectExecutor.INSTANCE);
  }
}
