package unnamed;

/** Stands in for the app's front-end client's failure of an RPC (no answer from the server). */
public final class RpcException extends Exception {
    public RpcException(String message) {
        super(message);
    }
}
