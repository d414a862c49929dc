/*
 * Battery configuration whose provider-taking constructor fixes enablement at 2 and keeps the
 * metric extension provider, while the limit is unbounded and the charge counter is always off;
 * equality, hashing and text all cover enablement and the provider.
 */
package unnamed;

public final class BatteryConfigurations implements BatteryConfig {
  /**
   * Enablement code that EnablementNames turns into a name (1 DEFAULT, 2 EXPLICITLY_DISABLED, 3
   * EXPLICITLY_ENABLED); it stays 0 when the no-argument constructor is used.
   */
  private int enablement;
  private MetricExtensionProvider metricExtensionProvider;

  public BatteryConfigurations() {
  }

  public BatteryConfigurations(MetricExtensionProvider metricExtensions) {
    this.enablement = 2;
    this.metricExtensionProvider = metricExtensions;
  }

  @Override
    public final boolean equals(Object mObj) {
    if (mObj == this) {
      return true;
    }
    if (mObj instanceof BatteryConfigurations) {
      BatteryConfigurations mC = (BatteryConfigurations) mObj;
      int mI = this.enablement;
      int mI2 = mC.enablement;
      if (mI == 0) {
        throw null;
      }
      // The charge-counter flag needs no comparison because every instance reports false.
      if (mI != mI2 || !this.metricExtensionProvider.equals(mC.metricExtensionProvider)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
    public final int getLimit() {
    return Integer.MAX_VALUE;
  }

  @Override
    public final boolean isChargeCounterEnabled() {
    return false;
  }

  @Override
    public final int hashCode() {
    int mI = this.enablement;
    Logging.requireEnablement(mI);
    // Mixes enablement, the constant 1237 (what Boolean.hashCode gives for false, matching the
    // fixed charge counter) and the provider hash with multiplier 1000003; enablement 2 starts as
    // (2 ^ 1000003) * 1000003.
    int mHashCode = ((((mI ^ 1000003) * 1000003) ^ 1237) * 1000003) ^ this.metricExtensionProvider.hashCode();
    return mHashCode;
  }

  @Override
    public final String toString() {
    String mA = EnablementNames.toEnablementName(this.enablement);
    String mObjectCreate2 = String.valueOf(this.metricExtensionProvider);
    StringBuilder mSB2 = new StringBuilder("BatteryConfigurations{enablement=" + mA);
    mSB2.append(", chargeCounterEnabled=false");
    mSB2.append(", metricExtensionProvider=");
    mSB2.append(mObjectCreate2);
    mSB2.append("}");
    String mSBS2 = mSB2.toString();
    return mSBS2;
  }
}
