package unnamed;

/** Stands in for MobStore's request to write one message to a file, with its write options. */
public final class WriteRequest {
    public final SnapshotMessage message;
    public WriteOption[] options = new WriteOption[0];

    private WriteRequest(SnapshotMessage message) {
        this.message = message;
    }

    public static WriteRequest of(SnapshotMessage message) {
        return new WriteRequest(message);
    }
}
