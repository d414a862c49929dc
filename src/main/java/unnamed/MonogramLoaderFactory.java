/*
 * Returns a new MonogramLoader over the provider's MonogramState on each get; only the first
 * loader for a state starts the load.
 */
package unnamed;

public final class MonogramLoaderFactory implements ProviderMarker {
   private final ProviderFactory provider;

   public final MonogramSource get() {
      MonogramState state = (MonogramState)this.provider.get();
      return new MonogramLoader(state);
   }

   public MonogramLoaderFactory(ProviderFactory provider) {
      this.provider = provider;
   }
}
