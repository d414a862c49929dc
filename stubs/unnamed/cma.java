package unnamed;

/**
 * Stands in for Primes' (outside library) provider of the optional metric-extension
 * configuration: a() gives the configuration (cor) when the app set one.
 */
public interface cma {
    efn a();
}
