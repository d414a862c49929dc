package unnamed;

final class HeadersClientCall extends ForwardingCall {
    final AuthInterceptor interceptor;

    public HeadersClientCall(AuthInterceptor interceptor, ClientCall delegate) {
        super(delegate);
        this.interceptor = interceptor;
    }

    /**
     * Merges the interceptor's headers into the outgoing ones before the delegate starts.
     */
    public final void start(TokenFuture listener, Metadata headers) {
        headers.merge((Metadata) this.interceptor.flagSupplier);
        this.delegate.start(listener, headers);
    }
}
