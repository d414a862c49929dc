package unnamed;

public final class ProtoMarshaller implements Marshaller {

    public static final ThreadLocal cache = new ThreadLocal<>();
    public final Parser schema;
    public final Message message;

    public ProtoMarshaller(Message message) {
        // getClass() makes a null message fail here rather than later.
        message.getClass();
        this.message = message;
        this.schema = message.getParserForType();
    }

}
