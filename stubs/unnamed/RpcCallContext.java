package unnamed;

/**
 * Stands in for the app's front-end client's context of one call: the stub factory it goes
 * through, the call's options and the account it is made for (null: the device's default).
 */
public final class RpcCallContext {
    public final Object stubFactory;
    public final Object options;
    public final Object account;

    public RpcCallContext(Object stubFactory, Object options, Object account) {
        this.stubFactory = stubFactory;
        this.options = options;
        this.account = account;
    }
}
