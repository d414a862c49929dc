/*
 * Holds the inputs for one metric dispatch, which MetricDispatchTask reads field by field, with
 * value-based equals and hashCode over all nine fields. The fields are public and mutable, so an
 * instance used as a hash key has to stay unchanged while it is one.
 */
package unnamed;

public final class MetricEvent {
  public String customEventName;
  public boolean isEventNameConstant;
  public gvu metric;
  public gui metricExtension;
  public String accountableComponentName;
  public Long sampleRatePermille;
  public boolean isUnsampled;
  public cmz debugLogsTime;
  public int debugLogsSize;

  public MetricEvent() {}

  public MetricEvent(String customEventName, boolean isEventNameConstant, gvu metric, gui metricExtension,
      String accountableComponentName, Long sampleRatePermille, boolean isUnsampled, cmz debugLogsTime,
      int debugLogsSize) {
    this.customEventName = customEventName;
    this.isEventNameConstant = isEventNameConstant;
    this.metric = metric;
    this.metricExtension = metricExtension;
    this.accountableComponentName = accountableComponentName;
    this.sampleRatePermille = sampleRatePermille;
    this.isUnsampled = isUnsampled;
    this.debugLogsTime = debugLogsTime;
    this.debugLogsSize = debugLogsSize;
  }

  /**
   * Returns a cot preset through c(false), d(false) and b(0), so those three properties start with
   * these values before the caller sets the rest.
   */
  public static cot builder() {
    cot builder = new cot();
    builder.c(false);
    builder.d(false);
    builder.b(0);
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // metric is compared without a null check, so equals throws NullPointerException when this
    // event's metric is null; every other object field is compared null-safely.
    if (o instanceof MetricEvent) {
      MetricEvent that = (MetricEvent) o;
      return (customEventName == null ? that.customEventName == null : customEventName.equals(that.customEventName))
          && isEventNameConstant == that.isEventNameConstant
          && metric.equals(that.metric)
          && (metricExtension == null ? that.metricExtension == null : metricExtension.equals(that.metricExtension))
          && (accountableComponentName == null
              ? that.accountableComponentName == null
              : accountableComponentName.equals(that.accountableComponentName))
          && (sampleRatePermille == null
              ? that.sampleRatePermille == null
              : sampleRatePermille.equals(that.sampleRatePermille))
          && isUnsampled == that.isUnsampled
          && (debugLogsTime == null ? that.debugLogsTime == null : debugLogsTime.equals(that.debugLogsTime))
          && debugLogsSize == that.debugLogsSize;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in declaration order by multiplying by 1000003 and then XORing in its
    // hash; booleans use 1231 for true and 1237 for false, and null fields add 0.
    int hash = 1;
    hash *= 1000003;
    hash ^= customEventName == null ? 0 : customEventName.hashCode();
    hash *= 1000003;
    hash ^= isEventNameConstant ? 1231 : 1237;
    hash *= 1000003;
    // Message hash codes are memoized unless the message is still mutable.
    fcg metricMessage = metric;
    int metricHash;
    // A cached t of 0 counts as not yet computed, so a message whose hash really is 0 is
    // recomputed on every call.
    if (metricMessage.A()) {
      metricHash = metricMessage.j();
    } else {
      metricHash = metricMessage.t;
      if (metricHash == 0) {
        metricHash = metricMessage.j();
        metricMessage.t = metricHash;
      }
    }
    hash ^= metricHash;
    hash *= 1000003;
    fcg extensionMessage = metricExtension;
    int extensionHash;
    if (extensionMessage == null) {
      extensionHash = 0;
    } else if (extensionMessage.A()) {
      extensionHash = extensionMessage.j();
    } else {
      extensionHash = extensionMessage.t;
      if (extensionHash == 0) {
        extensionHash = extensionMessage.j();
        extensionMessage.t = extensionHash;
      }
    }
    hash ^= extensionHash;
    hash *= 1000003;
    hash ^= accountableComponentName == null ? 0 : accountableComponentName.hashCode();
    hash *= 1000003;
    hash ^= sampleRatePermille == null ? 0 : sampleRatePermille.hashCode();
    hash *= 1000003;
    hash ^= isUnsampled ? 1231 : 1237;
    hash *= 1000003;
    hash ^= debugLogsTime == null ? 0 : debugLogsTime.hashCode();
    hash *= 1000003;
    hash ^= debugLogsSize;
    return hash;
  }

  @Override
  public final String toString() {
    // String.valueOf renders a null metric, extension or debugLogsTime as "null" instead of
    // throwing.
    String metricText = String.valueOf(metric);
    String extensionText = String.valueOf(metricExtension);
    String debugLogsText = String.valueOf(debugLogsTime);
    return "Metric{customEventName=" + customEventName + ", isEventNameConstant=" + isEventNameConstant
        + ", metric=" + metricText + ", metricExtension=" + extensionText + ", accountableComponentName="
        + accountableComponentName + ", sampleRatePermille=" + sampleRatePermille + ", isUnsampled=" + isUnsampled
        + ", debugLogsTime=" + debugLogsText + ", debugLogsSize=" + debugLogsSize + "}";
  }
}
