package unnamed;

public final class ChainedInterceptor extends BlockingCall {
  public ChainedInterceptor(RpcChannel channel, RpcCallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final AbstractCall newCall(RpcChannel channel, RpcCallOptions callOptions) {
    return new ChainedInterceptor(channel, callOptions);
  }
}
