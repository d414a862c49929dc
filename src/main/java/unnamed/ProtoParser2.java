package unnamed;

public final class ProtoParser2 implements Codec {
    private final Message message;

    public ProtoParser2(Message message) {
        this.message = message;
    }

    /**
     * Parse failures are rethrown wrapped in IllegalArgumentException. The shared defaultOptions
     * is read on every call.
     */
    public final Object parse(byte[] payload) {
        try {
            if (false) {
                throw (ParseFailure) null;
            }
            return ((Parser) ((GeneratedMessage) this.message).dispatch(7)).parseFrom(payload, MarshallerFactory.defaultOptions);
        } catch (ParseFailure e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final byte[] toBytes(Object msg) {
        return ((Message) msg).toByteArray();
    }
}
