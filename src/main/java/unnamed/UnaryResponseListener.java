/*
 * Collects the single response of a unary call and completes the linked future when the call
 * closes. A value with OK status sets the result, and a non-OK status fails the future with that
 * status and the trailers. No value or more than one value is reported as an INTERNAL error.
 */
package unnamed;

import io.grpc.Metadata;
import io.grpc.Status;

final class UnaryResponseListener extends TokenFuture {
    private boolean received;
    public ClientCallFuture future;
    private Object value;

    public UnaryResponseListener(ClientCallFuture future) {
        super(null);
        this.received = false;
        this.future = future;
    }

    /**
     * Leaves future unset, so one must be assigned before onClose runs.
     */
    public UnaryResponseListener() {
        super(null);
    }

    public final void onClose(Status status, Metadata trailers) {
        if (status.isOk()) {
            if (!this.received) {
                // With OK but no value, the future fails first, so the following set has no
                // effect.
                this.future.setException(Status.INTERNAL.withDescription("No value received for unary call").asRuntimeException(trailers));
            }

            this.future.set(this.value);
        } else {
            this.future.setException(status.asRuntimeException(trailers));
        }

    }

    public final void onHeaders(Metadata headers) {
    }

    public final void onValue(Object value) {
        // A second value throws here instead of overwriting the first.
        if (this.received) {
            throw Status.INTERNAL.withDescription("More than one value received for unary call").asRuntimeException();
        } else {
            this.value = value;
            this.received = true;
        }
    }
}
