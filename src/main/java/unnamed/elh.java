package unnamed;

/** Log statement of elk under its shrunk names: g = cause, h = log site, p = log, z = log of two arguments. */
public final class elh extends LogApi {
    elh(String loggerName, int priority) {
        super(loggerName, priority);
    }

    public elh g(Throwable cause) {
        withCause(cause);
        return this;
    }

    public elh h(String className, String methodName, int line, String fileName) {
        withInjectedLogSite(className, methodName, line, fileName);
        return this;
    }

    public void p(String message) {
        log(message);
    }

    /** The message of this call is blank: only the arguments are written. */
    public void z(int first, Object second) {
        write(java.util.Arrays.toString(new Object[] {first, second}));
    }
}
