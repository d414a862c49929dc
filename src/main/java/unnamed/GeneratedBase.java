package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LiteBridge;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

/**
 * Base of the generated messages: protobuf-javalite's GeneratedMessageLite, as its
 * ExtendableMessage so that the extendable messages (ExtendableBase, fce) share one base and one
 * builder field type with the rest; a message without extensions keeps an empty set. The library's
 * dynamicMethod(MethodToInvoke, ...) is handed on to the message's int-coded hook, whose code is
 * the MethodToInvoke ordinal + 1 (1 memoized isInitialized, 2 set it, 3 message info, 4 new
 * mutable instance, 5 new builder, 6 default instance, 7 parser). The hook goes by three names.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GeneratedBase extends GeneratedMessageLite.ExtendableMessage implements ProtoMessage {

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return ProtoBuilder.forLibrary(dynamicMethod(method.ordinal() + 1, arg0));
    }

    protected Object dynamicMethod(int code, Object arg) {
        return dispatch(code, arg);
    }

    protected Object dispatch(int code, Object arg) {
        return dispatchMethod(code, arg);
    }

    protected Object dispatchMethod(int code, Object arg) {
        throw new UnsupportedOperationException(getClass().getName() + " has no dispatch hook");
    }

    /** Calls the hook from outside, e.g. dynamicMethod(5) for a new builder. */
    public final Object dynamicMethod(int code) {
        return dynamicMethod(code, null);
    }

    /** dynamicMethod(code) under the other names callers use: newBuilder(5), runMethod(5), dispatch(7)... */
    public final Object newBuilder(int code) {
        return dynamicMethod(code, null);
    }

    public final Object runMethod(int code) {
        return dynamicMethod(code, null);
    }

    public final Object dispatch(int code) {
        return dynamicMethod(code, null);
    }

    public final Object invoke(int code) {
        return dynamicMethod(code, null);
    }

    /** The builder of this message type (library name: createBuilder, which is final there). */
    public final <B extends ProtoBuilder> B newBuilder() {
        return (B) dynamicMethod(5, null);
    }

    /** newBuilder() under its shrunk name. */
    public final <B extends ProtoBuilder> B l() {
        return (B) dynamicMethod(5, null);
    }

    @Override
    public final boolean isMutable() {
        return LiteBridge.isMutable(this);
    }

    protected static void register(Class type, GeneratedMessageLite defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }

    protected static void registerDefault(Class type, GeneratedMessageLite defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }

    protected static Object buildInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
    }

    protected static Object buildMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
    }

    public static <E> Internal.ProtobufList<E> mutableCopy(Internal.ProtobufList<E> list) {
        return LiteBridge.mutableCopy(list);
    }

    /**
     * Parses without the initialization check (ensureInitialized does that). A parse failure is
     * the library's InvalidProtocolBufferException, thrown on unchecked as the callers declare none.
     */
    public static <T extends GeneratedMessageLite> T parseFrom(
            T defaultInstance, byte[] data, int offset, int length, ExtensionRegistryLite registry) {
        try {
            return LiteBridge.parsePartialFrom(defaultInstance, data, offset, length, registry);
        } catch (InvalidProtocolBufferException e) {
            throw GeneratedBase.<RuntimeException>rethrow(e);
        }
    }

    public static <T extends MessageLite> T ensureInitialized(T message) {
        try {
            return LiteBridge.checkMessageInitialized(message);
        } catch (InvalidProtocolBufferException e) {
            throw GeneratedBase.<RuntimeException>rethrow(e);
        }
    }

    private static <X extends Throwable> X rethrow(Throwable t) throws X {
        throw (X) t;
    }

    public static GeneratedMessageLite.GeneratedExtension newSingularExtension(
            MessageLite containingDefault, Object defaultValue, MessageLite messageDefault, int number,
            WireFormat.FieldType type) {
        return LiteBridge.newSingularExtension(containingDefault, defaultValue, messageDefault, number, type);
    }
}
