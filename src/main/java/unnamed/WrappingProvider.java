/*
 * Adapts a ProviderFactory to Provider by forwarding each get to it, with no caching.
 */
package unnamed;

public final class WrappingProvider implements Provider {
    final ProviderFactory delegate;

    @Override
    public final Object get() {
        return delegate.get();
    }

    public WrappingProvider(ProviderFactory providerFactory) {
        delegate = providerFactory;
    }
}
