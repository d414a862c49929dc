package unnamed;

import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

/**
 * Base of the unary call's response listener (UnaryResponseListener). The shrinker also put two
 * static members here: the lazily built GetPromoConfig method descriptor, and the adapter that
 * turns a plain ProviderFactory into a Provider.
 */
public abstract class TokenFuture extends ClientCall.Listener<Object> {
    /** Built once by PromoConfigFetcher, under this class's lock. */
    public static volatile MethodDescriptor getPromoConfigMethod;

    protected TokenFuture(Object unused) {
    }

    /** Each response message is passed on to onValue. */
    @Override
    public void onMessage(Object message) {
        onValue(message);
    }

    public void onValue(Object value) {
    }

    /** A delegate that is already a Provider is returned as it is; any other is wrapped. */
    public static Provider asProvider(ProviderFactory delegate) {
        delegate.getClass();
        if (delegate instanceof Provider) {
            return (Provider) delegate;
        }
        return new Provider() {
            @Override
            public Object get() {
                return delegate.get();
            }
        };
    }
}
