package unnamed;

/** Log statement under the name the URL allowlist's logger hands out (newEntry()). */
public final class LogCall extends LogApi {
    public LogCall(String loggerName, int priority) {
        super(loggerName, priority);
    }
}
