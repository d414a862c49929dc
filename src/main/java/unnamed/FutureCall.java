/*
 * Base for future-style stubs; createFuture asks a factory for a stub whose default call options
 * are tagged with the FUTURE call type.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class FutureCall extends AbstractCall {
    protected FutureCall(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
    public static AbstractCall createFuture(CallFactory factory, Channel channel) {
        return factory.newCall(channel, CallOptions.DEFAULT.withOption(CallKeys.CALL_TYPE, CallType.FUTURE));
    }
}
