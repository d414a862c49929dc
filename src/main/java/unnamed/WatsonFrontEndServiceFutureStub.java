/*
 * A future-style gRPC stub for the front-end service. newCall builds a new stub of this same class
 * on the given channel and call options.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

/** Future stub of the reauth front-end service. */
public final class WatsonFrontEndServiceFutureStub extends AbstractCall {
    WatsonFrontEndServiceFutureStub(final Channel channel, final CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final AbstractCall newCall(final Channel channel, final CallOptions callOptions) {
        return new WatsonFrontEndServiceFutureStub(channel, callOptions);
    }
}
