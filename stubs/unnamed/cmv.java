package unnamed;

/** Stands in for Primes' (outside library) metrics switch: a is true when metrics are disabled (nothing is sampled or sent). */
public final class cmv {
    public final boolean a;

    public cmv(boolean disabled) {
        this.a = disabled;
    }
}
