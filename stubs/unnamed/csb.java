package unnamed;

/**
 * Stands in for Primes' (outside library) network metric configuration: whether the metric is
 * enabled, and the one option the app sets.
 */
public final class csb {
    public final boolean enabled;
    public final boolean option;

    csb(boolean enabled, boolean option) {
        this.enabled = enabled;
        this.option = option;
    }

    public static csa c() {
        return new csa();
    }
}
