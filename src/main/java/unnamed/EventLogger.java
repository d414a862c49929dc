package unnamed;

/**
 * The app's metrics sink: each metrics report (DeviceMetrics) goes to the uploader, as long as the
 * user allows usage reports. The Application sets instance outside tests; NoOpMetricsCallback
 * drops everything, TestUsageStats keeps the reports in memory.
 */
public class EventLogger {
  public static volatile EventLogger instance;

  public final TvHomeUsageStats usageStats;
  private final SurveyEventLogger uploader;

  public EventLogger(TvHomeUsageStats usageStats, SurveyEventLogger uploader) {
    this.usageStats = usageStats;
    this.uploader = uploader;
  }

  /** For the subclasses, which handle the reports themselves. */
  protected EventLogger() {
    this(null, null);
  }

  /** onMetrics under the name most callers use. */
  public final void log(DeviceMetrics metrics) {
    onMetrics(metrics);
  }

  public void onMetrics(DeviceMetrics metrics) {
    if (usageStats.isLoggingEnabled()) {
      uploader.log(metrics);
    }
  }

  public void onDeviceStatus(boolean hasStatus) {
    usageStats.setDeviceStatus(hasStatus);
  }
}
