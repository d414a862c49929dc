package unnamed;

/** Stands in for Primes' default configuration: nothing enabled. */
public final class PrimesDefaults {
    public static final ConfigValue CONFIG = new ConfigValue(false);

    private PrimesDefaults() {
    }
}
