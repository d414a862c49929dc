/*
 * Adds nothing to Provider; DelegatingProvider, InstanceProvider2 and SetProvider implement it.
 */
package unnamed;

public interface ProviderMarker extends Provider {}
