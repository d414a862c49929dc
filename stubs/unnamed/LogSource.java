package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for a Clearcut logger of one log source: each event it makes is written to the log
 * (logcat tag "Clearcut") when logged, instead of being uploaded.
 */
public final class LogSource {
    /** The events a logger is made with: none. */
    public static final List DEFAULT_EVENTS = Collections.emptyList();

    final String packageName;
    final String logSourceName;
    final LogPriority priority;

    LogSource(String packageName, String logSourceName, LogPriority priority) {
        this.packageName = packageName;
        this.logSourceName = logSourceName;
        this.priority = priority;
    }

    public LogEvent newEvent(MessageLite message) {
        return new LogEvent(this, message);
    }
}
