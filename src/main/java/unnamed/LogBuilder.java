/*
 * A log statement at whatever priority its LogSite passes in. at() records a log site and returns
 * this LogBuilder, so a chain can go on to logFormat(), which formats like log(format, args).
 */
package unnamed;

/** Log statement of LogSite.atLevel() (names used by CreatePinActivity). */
public final class LogBuilder extends LogApi {
    LogBuilder(String loggerName, int priority) {
        super(loggerName, priority);
    }

    public LogBuilder at(String className, String methodName, int line, String fileName) {
        withInjectedLogSite(className, methodName, line, fileName);
        return this;
    }

    public void logFormat(String format, Object... args) {
        logVarargs(format, args);
    }
}
