package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reports an uncaught exception, then hands it on to the handler that was there before. The
 * handlers installed together share reported: an exception is reported once, even when it passes
 * through more than one of them (a thread's own handler hands on to the default one). A failure
 * while reporting does not keep the exception from the previous handler.
 */
public final class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {
  private final Thread.UncaughtExceptionHandler previous;
  private final AtomicReference reported;
  private final CrashReporter crashReporter;

  /** The crash reporter already holds the application context; context and owner are not kept. */
  public DefaultExceptionHandler(Context context, Thread.UncaughtExceptionHandler previous,
      AtomicReference reported, AccountChangeListener owner, CrashReporter crashReporter) {
    this.previous = previous;
    this.reported = reported;
    this.crashReporter = crashReporter;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void uncaughtException(Thread thread, Throwable throwable) {
    if (reported.get() != throwable) {
      reported.set(throwable);
      try {
        crashReporter.report(thread, throwable);
      } catch (Throwable reportFailure) {
        throwable.addSuppressed(reportFailure);
      }
    }
    if (previous != null) {
      previous.uncaughtException(thread, throwable);
    }
  }
}
