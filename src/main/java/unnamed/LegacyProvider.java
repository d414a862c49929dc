/*
 * Adapts a ProviderFactory; each get returns a new SingleCheckProvider over it, so every returned
 * Lazy caches its own value.
 */
package unnamed;

public final class LegacyProvider implements Provider {

  private final Provider provider;

  @Deprecated
  public static Provider wrapLegacy(ProviderFactory delegate) {
    return new LegacyProvider(TokenFuture.asProvider(delegate));
  }

  private LegacyProvider(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return SingleCheckProvider.create(provider);
  }
}
