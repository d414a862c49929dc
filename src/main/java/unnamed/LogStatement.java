package unnamed;

/** Log statement of LogSite.atSevere() and its kin (names used by the feedback library). */
public final class LogStatement extends LogApi {
    LogStatement(String loggerName, int priority) {
        super(loggerName, priority);
    }

    public LogStatement atSite(String className, String methodName, int line, String fileName) {
        withInjectedLogSite(className, methodName, line, fileName);
        return this;
    }

    public void logFormatted(String format, Object... args) {
        logVarargs(format, args);
    }
}
