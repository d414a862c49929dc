/*
 * Subtype of ProviderFactory that the caching and forwarding providers implement.
 */
package unnamed;

public interface Provider extends ProviderFactory {}
