/*
 * Mutable holder for TvAnalyticsConfig fields, with builderFlags recording which fields have been
 * set.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class TvAnalyticsConfigBuilder {
   public byte builderFlags;
   public Context context;
   public int jobSchedulerAllowedIdsEnd;
   public int jobSchedulerAllowedIdsStart;
   public String logSourceName;
   public int clientType;
   public boolean periodicLoggingEnabled;
   public ComponentName notificationServiceComponentName;
   public boolean testModeEnabled;

   /**
    * Bit 8 of builderFlags marks test mode as set, even when it is set to false.
    */
   public final void setTestModeEnabled(boolean testModeEnabled) {
      this.testModeEnabled = testModeEnabled;
      this.builderFlags = (byte)(this.builderFlags | 8);
   }
}
