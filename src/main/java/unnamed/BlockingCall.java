/*
 * Base for blocking stubs; createBlocking asks a factory for a stub whose default call options are
 * tagged with the BLOCKING call type.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class BlockingCall extends AbstractCall {
    protected BlockingCall(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    public static AbstractCall createBlocking(CallFactory factory, Channel channel) {
        return factory.newCall(channel, CallOptions.DEFAULT.withOption(CallKeys.CALL_TYPE, CallType.BLOCKING));
    }
}
