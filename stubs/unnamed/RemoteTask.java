package unnamed;

/**
 * Stands in for Play services' built remote-call description: the call to make in the service,
 * the service features it needs and the method key it is counted under.
 */
public final class RemoteTask {
    public final RemoteCallback call;
    public final Feature[] features;
    public final int methodKey;

    public RemoteTask(RemoteCallback call, Feature[] features, int methodKey) {
        this.call = call;
        this.features = features;
        this.methodKey = methodKey;
    }
}
