/*
 * Binary metadata marshaller for one protobuf message type: values are written with toByteArray
 * and read back with the parser obtained from the stored message, using the shared extension
 * registry.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import io.grpc.Metadata;

public final class ProtoParser2 implements Metadata.BinaryMarshaller {
    private final Message message;

    public ProtoParser2(Message message) {
        this.message = message;
    }

    public final Object parseBytes(byte[] payload) {
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // Malformed bytes surface as IllegalArgumentException wrapping the protobuf error.
            return ((Parser) ((GeneratedBase) this.message).dispatch(7)).parseFrom(payload, MarshallerFactory.defaultOptions);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final byte[] toBytes(Object msg) {
        return ((Message) msg).toByteArray();
    }
}
