package unnamed;

import com.google.android.libraries.phenotype.client.Flag;

/**
 * Stands in for the phenotype client library's flag factory: a namespace prefix (the phenotype
 * key prefix, e.g. "Promotions__") and an authority prefix (the Gservices key prefix, e.g.
 * "tvlauncher:") that the flags it makes put before their names.
 */
public final class FlagNamespace {
    private final String namespace;
    private final String authority;

    public FlagNamespace() {
        this("", "");
    }

    private FlagNamespace(String namespace, String authority) {
        this.namespace = namespace;
        this.authority = authority;
    }

    public FlagNamespace namespace(String prefix) {
        return new FlagNamespace(prefix, authority);
    }

    public FlagNamespace authority(String prefix) {
        return new FlagNamespace(namespace, prefix);
    }

    public Flag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return new Flag<>(namespace, authority, name, defaultValue);
    }

    public Flag<Long> longFlag(String name, long defaultValue) {
        return new Flag<>(namespace, authority, name, defaultValue);
    }

    public Flag<Integer> intFlag(String name, int defaultValue) {
        return new Flag<>(namespace, authority, name, defaultValue);
    }

    public Flag<String> stringFlag(String name, String defaultValue) {
        return new Flag<>(namespace, authority, name, defaultValue);
    }
}
