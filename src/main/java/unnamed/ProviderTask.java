package unnamed;

/**
 * Adapts a provider to a supplier; each get() asks the provider again, nothing is cached. The kind
 * picks one of the merged suppliers; 20, the set of metric transmitters handed to the metrics
 * setup, is the only one the code uses.
 */
public final class ProviderTask implements Serializable2 {
    private final ProviderFactory provider;

    public ProviderTask(ProviderFactory provider, int kind) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
