package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Whether the app may send usage reports: the user's usage-reporting opt-in, kept as the default
 * preference "logging_enabled_by_user" (off until Play services says otherwise), and what the
 * device last reported about its status.
 */
public final class TvHomeUsageStats {
  private final SharedPreferences preferences;
  private volatile boolean deviceStatus;

  public TvHomeUsageStats(Context context) {
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public boolean isLoggingEnabled() {
    return preferences.getBoolean("logging_enabled_by_user", false);
  }

  public void setLoggingEnabled(boolean enabled) {
    preferences.edit().putBoolean("logging_enabled_by_user", enabled).apply();
  }

  public boolean getDeviceStatus() {
    return deviceStatus;
  }

  public void setDeviceStatus(boolean hasStatus) {
    this.deviceStatus = hasStatus;
  }
}
