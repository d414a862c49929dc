package unnamed;

/**
 * Stands in for Play services' remote-call body: which service call (kind) to make with which
 * request once the client is connected.
 */
public final class RemoteCallback {
    public final Object request;
    public final int kind;

    public RemoteCallback(Object request, int kind) {
        this.request = request;
        this.kind = kind;
    }
}
