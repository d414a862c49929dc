package unnamed;

/**
 * Stands in for Primes' (outside library) metric builder (MetricEvent.builder()): collects the MetricEvent values;
 * c sets isEventNameConstant, d sets isUnsampled, b sets debugLogsSize. The values are public so
 * that MetricEvent's constructor can be fed from them.
 */
public final class cot {
    public String customEventName;
    public boolean isEventNameConstant;
    public gvu metric;
    public gui metricExtension;
    public String accountableComponentName;
    public Long sampleRatePermille;
    public boolean isUnsampled;
    public cmz debugLogsTime;
    public int debugLogsSize;

    public cot c(boolean isEventNameConstant) {
        this.isEventNameConstant = isEventNameConstant;
        return this;
    }

    public cot d(boolean isUnsampled) {
        this.isUnsampled = isUnsampled;
        return this;
    }

    public cot b(int debugLogsSize) {
        this.debugLogsSize = debugLogsSize;
        return this;
    }
}
