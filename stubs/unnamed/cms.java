package unnamed;

/** Stands in for Primes' (outside library) MetricDispatcher's logger: a.f() is its warning statement. */
public final class cms {
    public static final cms a = new cms();

    private final ClassLogger logger =
            ClassLogger.forClassName("com/google/android/libraries/performance/primes/metrics/core/MetricDispatcher");

    private cms() {
    }

    public LogApi f() {
        return logger.atWarning();
    }
}
