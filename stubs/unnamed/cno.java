package unnamed;

/** Stands in for Primes' (outside library) debug-log entry: b its time (millis), a_2 the logged value. */
public final class cno {
    public final long b;
    public final Object a_2;

    public cno(long timeMillis, Object value) {
        this.b = timeMillis;
        this.a_2 = value;
    }
}
