package unnamed;

/**
 * Stands in for Primes' (outside library) trace metric configuration (the configuration type a
 * supplier of kind 2 gives): whether tracing is enabled.
 */
public final class ctl {
    public final boolean enabled;

    public ctl(boolean enabled) {
        this.enabled = enabled;
    }
}
