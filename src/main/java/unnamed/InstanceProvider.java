/*
 * Turns a provider into a VeIdentifier that holds the provider object itself. The constructor
 * rejects null through getClass, and instances are created only through wrap.
 */
package unnamed;

public final class InstanceProvider implements Provider {
    private final Provider delegate;

    private InstanceProvider(Provider delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    public static Provider wrap(Provider provider) {
        return new InstanceProvider(provider);
    }

    @Override
    public final VeIdentifier get() {
        return VeIdentifier.ofInstance(this.delegate);
    }
}
