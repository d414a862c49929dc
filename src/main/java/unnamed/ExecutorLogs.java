package unnamed;

/** Logger of the deferrable executor (TaskCallable). */
public final class ExecutorLogs {
    public static final LogSite logger =
            LogSite.forName("com/google/android/libraries/performance/primes/DeferrableExecutor");

    private ExecutorLogs() {
    }
}
