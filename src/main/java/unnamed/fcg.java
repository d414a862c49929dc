package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LiteBridge;
import com.google.protobuf.MessageLite;

/** GeneratedMessageLite under its shrunk name: hook a(code, arg), B(code) calls it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class fcg extends GeneratedBase {

    /**
     * Hash code memoized by callers that inline hashCode() (0 = not computed yet); they compute
     * it with j() and keep it here once the message is immutable.
     */
    public int t;

    protected abstract Object a(int code, Object arg);

    @Override
    protected final Object dynamicMethod(int code, Object arg) {
        return a(code, arg);
    }

    public final Object B(int code) {
        return a(code, null);
    }

    /** computeHashCode(): the hash of the message's fields, not memoized. */
    public final int j() {
        return LiteBridge.computeHashCode(this);
    }

    protected static Object v(MessageLite defaultInstance, String info, Object[] objects) {
        return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
    }

    protected static void y(Class type, GeneratedMessageLite defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }

    public static <E> Internal.ProtobufList<E> s(Internal.ProtobufList<E> list) {
        return LiteBridge.mutableCopy(list);
    }

    /** parsePartialFrom(defaultInstance, bytes, offset, length, registry). */
    public static fcg p(fcg defaultInstance, byte[] data, int offset, int length, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return LiteBridge.parsePartialFrom(defaultInstance, data, offset, length, registry);
    }

    /** checkMessageInitialized. */
    public static void C(fcg message) throws InvalidProtocolBufferException {
        LiteBridge.checkMessageInitialized(message);
    }
}
