package unnamed;

/** Stands in for the phenotype flag snapshot message of one config package, in its encoded form. */
public final class SnapshotMessage {
    private final byte[] encoded;

    public SnapshotMessage(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public byte[] toByteArray() {
        return this.encoded.clone();
    }
}
