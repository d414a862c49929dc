package unnamed;

public final class ParallelInterceptor extends FutureCall {
  public ParallelInterceptor(RpcChannel channel, RpcCallOptions callOptions) {
    super(channel, callOptions);
  }

  @Override
  public final AbstractCall newCall(RpcChannel channel, RpcCallOptions callOptions) {
    return new ParallelInterceptor(channel, callOptions);
  }
}
