package unnamed;

/**
 * Stands in for Primes' (outside library) package-stats metric configuration. enablement is
 * Primes' metric enablement: 2 explicitly disabled, 3 explicitly enabled.
 */
public final class csy {
    public final int enablement;

    csy(int enablement) {
        this.enablement = enablement;
    }

    public static csx c() {
        return new csx();
    }
}
