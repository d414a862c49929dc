package unnamed;

/** Stands in for a Primes configuration value: whether the metric it configures is enabled. */
public final class ConfigValue {
    public final boolean enabled;

    public ConfigValue(boolean enabled) {
        this.enabled = enabled;
    }
}
