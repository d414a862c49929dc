package unnamed;

/** Stands in for Primes' (outside library) timer metric configuration: whether it is enabled. */
public final class ctd {
    public final boolean enabled;

    ctd(boolean enabled) {
        this.enabled = enabled;
    }

    public static ctc c() {
        return new ctc();
    }
}
