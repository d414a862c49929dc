package unnamed;

/**
 * Stands in for Play services' TaskApiCall: one call to a Play services API, the operation it
 * runs against the service and the API features it needs.
 */
public final class ClientCall {
    public final RequestOperation callFactory;
    public final Interceptor[] interceptors;

    ClientCall(RequestOperation callFactory, Interceptor[] interceptors) {
        this.callFactory = callFactory;
        this.interceptors = interceptors;
    }

    public static ClientCallBuilder newBuilder() {
        return new ClientCallBuilder();
    }
}
