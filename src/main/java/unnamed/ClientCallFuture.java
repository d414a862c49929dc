/*
 * Future for the result of one client call. set and setException are reachable from this package,
 * and cancelling with interruption cancels the underlying call.
 */
package unnamed;

import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.AbstractFuture;
import io.grpc.ClientCall;

final class ClientCallFuture extends AbstractFuture {
    public final ClientCall clientCall;

    public ClientCallFuture(ClientCall clientCall) {
        this.clientCall = clientCall;
    }

    protected final boolean set(Object value) {
        return super.set(value);
    }


    /**
     * Used while the future is still pending, naming the call it waits on.
     */
    protected final String pendingToString() {
        MoreObjects.ToStringHelper label = MoreObjects.toStringHelper(this);
        label.add("clientCall", this.clientCall);
        return label.toString();
    }

    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    /**
     * Guava's AbstractFuture invokes this on cancel(true) only, so plain cancel(false) leaves the
     * call running.
     */
    protected final void interruptTask() {
        this.clientCall.cancel("GrpcFuture was cancelled", null);
    }
}
