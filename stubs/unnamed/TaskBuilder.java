package unnamed;

/** Stands in for Play services' builder of a remote-call description (RemoteTask). */
public final class TaskBuilder {
    public RemoteCallback call;
    public Feature[] features;
    public int methodKey;

    public RemoteTask build() {
        return new RemoteTask(this.call, this.features, this.methodKey);
    }
}
