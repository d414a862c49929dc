package unnamed;

/** Stands in for Play services' TaskApiCall.Builder: the operation is required. */
public final class ClientCallBuilder {
    public RequestOperation callFactory;
    public Interceptor[] interceptors;

    public void validate() {
        if (callFactory == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
    }

    public ClientCall build() {
        validate();
        return new ClientCall(callFactory, interceptors);
    }
}
