/*
 * Holds the logger for a log source and the switches that SignalSinkImpl checks before logging.
 * Logging follows the user's saved preference, read once at construction and false when unset;
 * clientDisabled starts false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.EnumSet;
import java.util.List;

public final class SignalUploader {
   public boolean clientDisabled;
   public final LogSource logger;
   public boolean loggingEnabled;
   public final SharedPreferences preferences;

   public SignalUploader(Context context, String logSourceName) {
      this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
      // Later preference changes don't update this field.
      this.loggingEnabled = this.preferences.getBoolean("logging_enabled_by_user", false);
      this.clientDisabled = false;
      List defaultEvents = LogSource.DEFAULT_EVENTS;
      LogPriority priority = LogPriority.DEFAULT;
      EnumSet flags = LogFeatures.DEFAULT_FLAGS;
      LoggerFactory.requireContext(context);
      LoggerFactory.requireName(logSourceName);
      this.logger = LoggerFactory.createLogger(context, logSourceName, priority, flags);
   }
}
