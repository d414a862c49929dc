package unnamed;

import android.util.Log;

/** Which records go to client error logging: errors, and only while it is enabled. */
public final class LoggingFilter {
    private final boolean enabled;

    public LoggingFilter(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean accepts(int priority) {
        return enabled && priority >= Log.ERROR;
    }
}
