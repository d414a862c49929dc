/*
 * Shared provider built once at class load from VeIdDefaults.DEFAULT.
 */
package unnamed;

public final class ProviderDefaults {
    public static final Provider emptyProvider;

    static {
        emptyProvider = InstanceProvider2.of(VeIdDefaults.DEFAULT);
    }
}
