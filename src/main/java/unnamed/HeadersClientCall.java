/*
 * Forwarding call that merges the interceptor's stored metadata into the outgoing headers when the
 * call starts, then starts the wrapped call.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;

final class HeadersClientCall extends ForwardingClientCall.SimpleForwardingClientCall {
    final AuthInterceptor interceptor;

    public HeadersClientCall(AuthInterceptor interceptor, ClientCall delegate) {
        super(delegate);
        this.interceptor = interceptor;
    }

    public final void start(ClientCall.Listener listener, Metadata headers) {
        // Merging happens before the delegate starts, so the added entries are part of the headers
        // it receives.
        headers.merge((Metadata) this.interceptor.flagSupplier);
        delegate().start(listener, headers);
    }
}
