/*
 * Resolves a UsageConfig. It reads the VeIdentifier held by an InstanceProvider2 source, passes
 * DefaultConfigs.USAGE to or, calls get on the resulting provider, and null-checks the result
 * through getClass.
 */
package unnamed;

public final class ComponentProvider implements ProviderMarker {
    private final ProviderFactory source;

    public ComponentProvider(ProviderFactory source) {
        this.source = source;
    }

    @Override
    public final UsageConfig get() {
        UsageConfig usageConfig = (UsageConfig) ((ProviderFactory) ((VeIdentifier) ((InstanceProvider2) this.source).instance).or(DefaultConfigs.USAGE)).get();
        usageConfig.getClass();
        return usageConfig;
    }
}
