package unnamed;

/**
 * Stands in for Primes' (outside library) metric-extension configuration: b() gives the supplier
 * of the extension message (gui) added to every metric, or null when there is none.
 */
public interface cor {
    ghp b();
}
