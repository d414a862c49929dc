/*
 * Future-based call stub bound to a gRPC Channel and CallOptions; newCall lets the base class
 * rebuild it with other options.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;

public final class ParallelInterceptor extends FutureCall {
  public ParallelInterceptor(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final AbstractCall newCall(Channel channel, CallOptions callOptions) {
    return new ParallelInterceptor(channel, callOptions);
  }
}
