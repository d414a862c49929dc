package unnamed;

import android.util.Log;

import com.google.common.flogger.context.Tags;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * One log statement of a logger: a level (an android.util.Log priority), an optional cause and a
 * call site, written through the installed backend (LoggerState; android.util.Log by default).
 * The tag is the simple name of the logger's class. The call site is accepted the way Flogger
 * takes an injected log site; Android's log has no field for it, so it is not written.
 * LogStatement, LogBuilder, LogCall, ekc and elh are the same statement under other names.
 */
public class LogApi {
    private final String tag;
    private final int priority;
    private Throwable cause;

    public LogApi(String loggerName, int priority) {
        this.tag = tagFor(loggerName);
        this.priority = priority;
    }

    /** "com/google/foo/Bar$1" gives "Bar". */
    static String tagFor(String className) {
        String name = className.substring(Math.max(className.lastIndexOf('/'), className.lastIndexOf('.')) + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }

    public LogApi withCause(Throwable cause) {
        this.cause = cause;
        return this;
    }

    public LogApi withInjectedLogSite(String className, String methodName, int line, String fileName) {
        return this;
    }

    public LogApi withLogSite(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    public LogApi withSourceLocation(String className, String methodName, int line, String fileName) {
        return withInjectedLogSite(className, methodName, line, fileName);
    }

    /** A message without arguments is written as it is, not as a format. */
    public void log(String message) {
        write(String.valueOf(message));
    }

    /** printf-style message. */
    public void log(String format, Object... args) {
        logVarargs(format, args);
    }

    /** The message of these calls is blank: only the arguments are written. */
    public void log(boolean first, boolean second) {
        write(Arrays.toString(new Object[] {first, second}));
    }

    public void log(Object first, float second) {
        write(Arrays.toString(new Object[] {first, second}));
    }

    public void logVarargs(String format, Object[] args) {
        if (args == null || args.length == 0) {
            log(format);
            return;
        }
        String message;
        try {
            message = String.format(Locale.ROOT, String.valueOf(format), args);
        } catch (IllegalFormatException e) {
            message = format + " " + Arrays.toString(args);
        }
        write(message);
    }

    final void write(String message) {
        Tags tags = LogContext.INSTANCE.provider.get().getTags();
        if (!tags.isEmpty()) {
            message = message + " [CONTEXT " + tags + " ]";
        }
        LoggerState.current().write(tag, priority, message, cause);
    }

    /** Priority of the level names used by the loggers (SEVERE and ERROR are Log.ERROR). */
    static final int SEVERE = Log.ERROR;
    static final int WARNING = Log.WARN;
    static final int INFO = Log.INFO;
    static final int FINE = Log.DEBUG;
}
