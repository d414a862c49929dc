package unnamed;

/**
 * Stands in for the app's ads-controls repository state: the front-end stub factory and request
 * options its calls use, and the last response it got.
 */
public final class RpcState {
    public final Object stubFactory;
    public final Object requestOptions;
    public Object lastResponse;

    public RpcState(FrontEndStubFactory stubFactory, RpcOptions requestOptions) {
        this.stubFactory = stubFactory;
        this.requestOptions = requestOptions;
    }
}
