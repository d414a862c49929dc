package unnamed;

/** Stands in for the app's front-end client's failure status returned by the server for an RPC. */
public final class RpcStatusException extends Exception {
    public RpcStatusException(String message) {
        super(message);
    }
}
