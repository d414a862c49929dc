/*
 * Builds a call stub for a channel and its call options.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

public interface CallFactory {
    AbstractCall newCall(Channel channel, CallOptions callOptions);
}
