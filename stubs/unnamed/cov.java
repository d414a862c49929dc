package unnamed;

/** Stands in for Primes' (outside library) set of metric transmitters: a supplies the ImmutableList of cum. */
public final class cov {
    public final efu a;

    public cov(efu transmitters) {
        this.a = transmitters;
    }
}
