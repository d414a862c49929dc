/*
 * Value object for analytics setup: context, log source name, client type, periodic logging
 * switch, allowed job ID range, notification service component and test mode. equals and hashCode
 * cover all eight fields. A client of 0 is a special case: hashCode throws, equals throws once
 * context and name match, and toString prints null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class TvAnalyticsConfig {
   /**
    * Stored raw; toString prints it shifted down by 3.
    */
   public int client;
   public Context context;
   public int jobSchedulerAllowedIdsEnd;
   public int jobSchedulerAllowedIdsStart;
   public String logSourceName;
   public boolean periodicLoggingEnabled;
   public ComponentName notificationServiceComponentName;
   public boolean testModeEnabled;

   public TvAnalyticsConfig() {
   }

   public TvAnalyticsConfig(Context context, String logSourceName, int client, boolean periodicLoggingEnabled, int jobSchedulerAllowedIdsStart, int jobSchedulerAllowedIdsEnd, ComponentName notificationServiceComponentName, boolean testModeEnabled) {
      this.context = context;
      this.logSourceName = logSourceName;
      this.client = client;
      this.periodicLoggingEnabled = periodicLoggingEnabled;
      this.jobSchedulerAllowedIdsStart = jobSchedulerAllowedIdsStart;
      this.jobSchedulerAllowedIdsEnd = jobSchedulerAllowedIdsEnd;
      this.notificationServiceComponentName = notificationServiceComponentName;
      this.testModeEnabled = testModeEnabled;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof TvAnalyticsConfig) {
         TvAnalyticsConfig config = (TvAnalyticsConfig)other;
         // context, logSourceName and notificationServiceComponentName must be non-null on this
         // object, or a NullPointerException is thrown.
         if (this.context.equals(config.context) && this.logSourceName.equals(config.logSourceName)) {
            int client = this.client;
            int otherClient = config.client;
            // Checked only after context and name match; throwing null raises a
            // NullPointerException.
            if (client == 0) {
               throw null;
            }

            if (client != otherClient) {
               return false;
            }

            if (this.periodicLoggingEnabled != config.periodicLoggingEnabled) {
               return false;
            }

            if (this.jobSchedulerAllowedIdsStart != config.jobSchedulerAllowedIdsStart) {
               return false;
            }

            if (this.jobSchedulerAllowedIdsEnd != config.jobSchedulerAllowedIdsEnd) {
               return false;
            }

            // Component equality and test mode decide the rest; a mismatch in either falls through
            // to false.
            if (this.notificationServiceComponentName.equals(config.notificationServiceComponentName)) {
               boolean testModeEnabled = this.testModeEnabled;
               if (testModeEnabled == config.testModeEnabled) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Mixes the fields in the order equals checks them, multiplying by 1000003 between each, so
    * equal configs hash alike.
    */
   public final int hashCode() {
      int hash = this.context.hashCode();
      hash = (hash ^ 1000003) * 1000003 ^ this.logSourceName.hashCode();
      int client = this.client;
      if (client != 0) {
         hash = (hash * 1000003 ^ client) * 1000003;
         int periodicHash,
            testModeHash;
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         if (this.periodicLoggingEnabled) {
            periodicHash = 1231;
         } else {
            periodicHash = 1237;
         }

         hash = (hash ^ periodicHash) * 1000003;
         int idsStart = this.jobSchedulerAllowedIdsStart;
         ComponentName componentName = this.notificationServiceComponentName;
         hash = (((hash ^ idsStart) * 1000003 ^ this.jobSchedulerAllowedIdsEnd) * 1000003 ^ componentName.hashCode()) * 1000003;
         if (this.testModeEnabled) {
            testModeHash = 1231;
         } else {
            testModeHash = 1237;
         }

         return hash ^ testModeHash;
      } else {
         throw null;
      }
   }

   public final String toString() {
      String contextString = String.valueOf(this.context);
      int client = this.client;
      String clientString;
      if (client != 0) {
         // A client of 5 prints as 2, the same shift SignalSinkImpl applies to its source type.
         clientString = Integer.toString(client - 3);
      } else {
         clientString = "null";
      }

      boolean testModeEnabled = this.testModeEnabled;
      String componentString = String.valueOf(this.notificationServiceComponentName);
      // 177 is only a starting capacity; StringBuilder grows if the text runs longer.
      StringBuilder builder = new StringBuilder(contextString.length() + clientString.length() + componentString.length() + 177 + this.logSourceName.length());
      builder.append("TvAnalyticsConfig{context=").append(contextString).append(", logSourceName=").append(this.logSourceName).append(", client=").append(clientString).append(", periodicLoggingEnabled=").append(this.periodicLoggingEnabled).append(", jobSchedulerAllowedIdsStart=").append(this.jobSchedulerAllowedIdsStart).append(", jobSchedulerAllowedIdsEnd=").append(this.jobSchedulerAllowedIdsEnd).append(", notificationServiceComponentName=").append(componentString).append(", testModeEnabled=").append(testModeEnabled).append("}");
      return builder.toString();
   }
}
