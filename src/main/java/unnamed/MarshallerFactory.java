/*
 * Creates protobuf marshallers for gRPC methods and holds the extension registry used when
 * parsing; it is volatile, so a replacement is seen by all threads.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import io.grpc.MethodDescriptor.Marshaller;

public final class MarshallerFactory {
    public static Marshaller newMarshaller(Message message) {
        return new ProtoMarshaller(message);
    }

    public static volatile ExtensionRegistryLite defaultOptions = ExtensionRegistryLite.getEmptyRegistry();
}
