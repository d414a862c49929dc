package unnamed;

/**
 * Stands in for Primes' (outside library) debug-logs time window of a metric: the logs of the last a milliseconds
 * are attached.
 */
public final class cmz {
    public final long a;

    public cmz(long windowMillis) {
        this.a = windowMillis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof cmz && ((cmz) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "DebugLogsTime{" + a + "ms}";
    }
}
