package unnamed;

import android.content.Context;

/**
 * Stands in for the app's Primes configuration provider. Primes and its transmitters (Clearcut)
 * are not on this host, so the configurations it gives have no transmitter and no metric
 * configured.
 */
public final class PrimesConfigFactory implements ProviderFactory {
    /** The context and the Gservices settings are not needed while nothing can be configured. */
    public PrimesConfigFactory(Context context, ContextHolder settings) {
    }

    @Override
    public Object get() {
        return new PrimesConfigurations();
    }
}
