/*
 * Maps an InstanceProvider2 holding a VeIdentifier to one holding the ExtraConfig that the
 * contained provider produces, or to VeIdDefaults.ABSENT when nothing is present.
 */
package unnamed;

public final class OptionalProvider implements ProviderMarker {
    private final ProviderFactory source;

    public OptionalProvider(ProviderFactory source) {
        this.source = source;
    }

    @Override
    public final VeIdentifier get() {
        VeIdentifier config = (VeIdentifier) ((InstanceProvider2) this.source).instance;
        return config.isPresent() ? VeIdentifier.of((ExtraConfig) ((ProviderFactory) config.get()).get()) : VeIdDefaults.ABSENT;
    }
}
