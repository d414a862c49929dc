/*
 * When run, cancels the Cronet UrlRequest only if its response future was cancelled. A future that
 * completed normally or with a failure leaves the request alone.
 */
package unnamed;

import java.util.concurrent.Future;

import org.chromium.net.UrlRequest;

/** Cancels the Cronet request when its response future was cancelled. */
public final class RequestCanceller implements Runnable {
    private final int requestId;
    private final Future future;
    private final UrlRequest urlRequest;

    public RequestCanceller(final int requestId, final Future future, final UrlRequest urlRequest) {
        this.requestId = requestId;
        this.future = future;
        this.urlRequest = urlRequest;
    }

    @Override
    public final void run() {
        // isCancelled is false after a normal or failed completion, so only an explicit cancel
        // reaches urlRequest.cancel().
        if (this.future.isCancelled()) {
            this.urlRequest.cancel();
        }
    }
}
