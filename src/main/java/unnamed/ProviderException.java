/*
 * Checked exception for provider failures, built either empty or around a cause. Its constructors
 * are protected, so only subclasses or code in this package can create one.
 */
package unnamed;

public class ProviderException extends Exception {
    protected ProviderException() {
    }

    protected ProviderException(final Throwable t) {
        super(t);
    }
}
