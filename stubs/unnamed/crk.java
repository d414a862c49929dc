package unnamed;

/**
 * Stands in for Primes' (outside library) memory metric configuration. enablement is Primes'
 * metric enablement: 2 explicitly disabled, 3 explicitly enabled.
 */
public final class crk {
    public final int enablement;

    crk(int enablement) {
        this.enablement = enablement;
    }

    public static csa c() {
        return new csa();
    }
}
