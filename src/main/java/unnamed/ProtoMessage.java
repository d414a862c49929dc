package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.LiteBridge;

/**
 * A message (GeneratedMessageLite) as the builders and callers see it: isMutable() made public,
 * and the library's protected list copies.
 */
public interface ProtoMessage extends Message {

    boolean isMutable();

    /** isMutable() under its shrunk name. */
    default boolean A() {
        return isMutable();
    }

    static <E> Internal.ProtobufList<E> mutableListCopy(Internal.ProtobufList<E> list) {
        return LiteBridge.mutableCopy(list);
    }

    static <E> Internal.ProtobufList<E> copy(Internal.ProtobufList<E> list) {
        return LiteBridge.mutableCopy(list);
    }

    static Internal.IntList mutableIntListCopy(Internal.IntList list) {
        return LiteBridge.mutableCopy(list);
    }
}
