package unnamed;

/** Stands in for Primes' (outside library) crash metric configuration: whether it is enabled. */
public final class cpl {
    public final boolean enabled;

    cpl(boolean enabled) {
        this.enabled = enabled;
    }

    public static ctc c() {
        return new ctc();
    }
}
