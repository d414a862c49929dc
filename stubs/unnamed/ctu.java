package unnamed;

/**
 * Stands in for Primes' (outside library) per-second rate state: a is the lock, b supplies the limit (Integer),
 * c counts the metrics sent since d (the window start, elapsed-realtime millis), e is the clock.
 * Callers read and write c and d under a.
 */
public final class ctu {
    public final Object a = new Object();
    public final ghp b;
    public int c;
    public long d;
    public final cir e;

    public ctu(ghp limit, cir clock) {
        this.b = limit;
        this.e = clock;
        this.d = clock.a();
    }
}
