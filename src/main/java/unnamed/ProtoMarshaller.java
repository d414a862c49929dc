package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import io.grpc.MethodDescriptor.Marshaller;
import io.grpc.Status;
import java.io.InputStream;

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

    /** The message goes out as a ProtoInputStream, serialized only when read. */
    @Override
    public final InputStream stream(Object value) {
        return new ProtoInputStream((Message) value, this.schema);
    }

    /**
     * A ProtoInputStream of this parser that was not read yet gives its message back as it is; any
     * other stream is parsed with the shared extension registry.
     */
    @Override
    public final Object parse(InputStream stream) {
        if (stream instanceof ProtoInputStream) {
            ProtoInputStream protoStream = (ProtoInputStream) stream;
            if (protoStream.registry == this.schema && protoStream.source != null) {
                return protoStream.source;
            }
        }
        try {
            CodedInputStream input = CodedInputStream.newInstance(stream);
            input.setSizeLimit(Integer.MAX_VALUE);
            Object message = this.schema.parseFrom(input, MarshallerFactory.defaultOptions);
            input.checkLastTagWas(0);
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw Status.INTERNAL.withCause(e).asRuntimeException();
        }
    }
}
