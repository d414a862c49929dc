/*
 * A BlockingCall whose newCall always returns a new DefaultConnection built from the given channel
 * and options; it keeps no state of its own.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

public final class DefaultConnection extends BlockingCall {
    public DefaultConnection(Channel request, CallOptions options) {
        super(request, options);
    }

    @Override
    public final AbstractCall newCall(Channel request, CallOptions options) {
        return new DefaultConnection(request, options);
    }
}
