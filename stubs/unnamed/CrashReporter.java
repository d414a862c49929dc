package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for Play services' crash reporting client: sends the reports of uncaught exceptions,
 * but only once the user's opt-in to crash reports is known to be on. Play services are not on
 * this host, so a report that may be sent goes to the log instead.
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";

    private final Context context;
    private volatile boolean enabled;

    public CrashReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Reports an uncaught exception, if reporting is enabled. */
    public void report(Thread thread, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.e(TAG, "Crash report for " + context.getPackageName() + " (thread " + thread.getName() + ")",
                throwable);
    }
}
