package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in for Primes' (outside library) metric transmitter: b(metric) sends one finished metric
 * message. cum.b is the transmitter that sends nothing.
 */
public interface cum {
    cum b = metric -> Futures.immediateVoidFuture();

    ListenableFuture b(fcg metric);
}
