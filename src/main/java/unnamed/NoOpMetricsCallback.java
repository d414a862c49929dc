/*
 * Ignores every metrics and device status callback it receives.
 */
package unnamed;

public final class NoOpMetricsCallback extends EventLogger {
    @Override
    public final void onMetrics(DeviceMetrics metrics) {}

    @Override
    public final void onDeviceStatus(boolean hasStatus) {}
}
