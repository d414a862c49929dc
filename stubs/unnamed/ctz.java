package unnamed;

/**
 * Stands in for Primes' (outside library) sampling configuration: a is the limit of metrics sent per second
 * (0 = none, Integer.MAX_VALUE = no limit), b the default sample rate in per mille.
 */
public final class ctz {
    public final int a;
    public final long b;

    public ctz(int maxPerSecond, long sampleRatePermille) {
        this.a = maxPerSecond;
        this.b = sampleRatePermille;
    }
}
