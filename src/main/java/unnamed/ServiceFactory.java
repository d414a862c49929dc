package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The feedback library's services, set by the Application once per process: the Play services
 * feedback connection (settings), the executor the library works on, the application context,
 * the reports store (asyncRunner) and the prefs store (reportTypeResolver), the init config and
 * the system logs fetcher.
 */
public final class ServiceFactory {
  public static volatile ServiceFactory INSTANCE;

  public final FeedbackSettings settings;
  public final Executor executor;
  public final Context context;
  public final AsyncRunner asyncRunner;
  public final ReportTypeResolver reportTypeResolver;
  public final FeedbackInitConfig config;
  public final SystemLogsFetcher systemLogsFetcher;

  public ServiceFactory(FeedbackSettings settings, Executor executor, Context context,
      AsyncRunner reportsStore, ReportTypeResolver prefsStore, FeedbackInitConfig config,
      SystemLogsFetcher systemLogsFetcher) {
    this.settings = settings;
    this.executor = executor;
    this.context = context;
    this.asyncRunner = reportsStore;
    this.reportTypeResolver = prefsStore;
    this.config = config;
    this.systemLogsFetcher = systemLogsFetcher;
  }

  public static ServiceFactory getInstance() {
    ServiceFactory factory = INSTANCE;
    if (factory == null) {
      throw new IllegalStateException("The feedback services were accessed before they were set");
    }
    return factory;
  }

  /** The feedback screens run on the main thread only. */
  public static void checkMainThread() {
    MotionUtils.checkMainThread();
  }
}
