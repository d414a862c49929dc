/*
 * createLogger builds a LogSource from the package name, log source name and priority, and ignores
 * its features argument.
 */
package unnamed;

import android.content.Context;

import java.util.EnumSet;

/** Stands in for Clearcut's logger factory: a logger for a log source, after checking the arguments. */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Context requireContext(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        return context;
    }

    public static String requireName(String logSourceName) {
        if (logSourceName == null || logSourceName.isEmpty()) {
            throw new IllegalArgumentException("log source name must not be empty");
        }
        return logSourceName;
    }

    public static LogSource createLogger(Context context, String logSourceName, LogPriority priority,
            EnumSet<LogFeatures> features) {
        return new LogSource(context.getPackageName(), logSourceName, priority);
    }
}
