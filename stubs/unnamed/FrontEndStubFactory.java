package unnamed;

/**
 * Stands in for the app's ads-controls front-end client. That server can't be reached from here,
 * so each call fails with an RpcException naming the call.
 */
public final class FrontEndStubFactory {
    public Object callAdsControlsMenu(RpcCallContext context, Object request, RpcOptions options, boolean retry)
            throws RpcException, CredentialException, RpcStatusException {
        throw new RpcException("Ads controls front end unavailable");
    }
}
