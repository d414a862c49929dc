/*
 * Factory is a FutureCall whose newCall builds a fresh Factory for each given channel and option
 * set.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

public final class Factory extends FutureCall {
    public Factory(Channel channel, CallOptions options) {
        super(channel, options);
    }


    @Override
    public final AbstractCall newCall(Channel channel, CallOptions options) {
        return new Factory(channel, options);
    }
}
