package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The metrics sink of a test run: keeps the reports it gets, in memory, instead of sending them.
 * The Application sets INSTANCE on the test path; a test that wants the reports makes it the
 * event logger's instance.
 */
public final class TestUsageStats extends EventLogger {
  public static volatile TestUsageStats INSTANCE;

  public final List<DeviceMetrics> reports = Collections.synchronizedList(new ArrayList<>());

  @Override
  public void onMetrics(DeviceMetrics metrics) {
    reports.add(metrics);
  }

  @Override
  public void onDeviceStatus(boolean hasStatus) {}
}
