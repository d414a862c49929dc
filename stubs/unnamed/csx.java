package unnamed;

/** Stands in for the builder of Primes' package-stats metric configuration (csy); c is the enablement. */
public final class csx {
    public int c;

    csx() {
    }

    public csy a() {
        return new csy(this.c);
    }
}
