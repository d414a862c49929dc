package unnamed;

/** Log statement of LogSite (eke, elk) under its shrunk names: h = log site, p = log, q = log with one argument. */
public class ekc extends LogApi {
    ekc(String loggerName, int priority) {
        super(loggerName, priority);
    }

    public ekc h(String className, String methodName, int line, String fileName) {
        withInjectedLogSite(className, methodName, line, fileName);
        return this;
    }

    public void p(String message) {
        log(message);
    }

    public void q(String format, Object arg) {
        log(format, arg);
    }
}
