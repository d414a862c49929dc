/*
 * Base for call stubs that keep a channel and call options; withListener copies the options with
 * new call credentials and has the subclass's newCall build a fresh stub from them.
 */
package unnamed;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class AbstractCall {
    public final Channel channel;
    public final CallOptions callOptions;

    protected AbstractCall(Channel channel, CallOptions callOptions) {
        // getClass() throws NullPointerException on a null channel, so a stub is never built
        // without one.
        channel.getClass();
        this.channel = channel;
        this.callOptions = callOptions;
    }
    public abstract AbstractCall newCall(Channel channel, CallOptions callOptions);

    public final AbstractCall withListener(CallCredentials listener) {
        CallOptions newOptions = this.callOptions.withCallCredentials(listener);
        return this.newCall(this.channel, newOptions);
    }
}
