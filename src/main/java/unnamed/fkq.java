package unnamed;

import android.os.Bundle;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * Puts a message into a Bundle and reads it back (protobuf contrib ProtoParsers) under one fixed
 * key; the callers name none, so the key is this class's name.
 */
final class fkq {
    private static final String KEY = fkq.class.getName();

    private fkq() {
    }

    /** put: the message goes in wrapped in the parcelable, serialised only when parcelled. */
    static void i(Bundle bundle, MessageLite message) {
        bundle.putParcelable(KEY, new ProtoParsers$InternalDontUse(null, message));
    }

    /** get: the wrapped message, or its bytes parsed with the default instance's parser. */
    static MessageLite h(Bundle bundle, MessageLite defaultInstance, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        ProtoParsers$InternalDontUse parcelable = bundle.getParcelable(KEY);
        MessageLite message = parcelable.b;
        if (message != null) {
            return message;
        }
        return defaultInstance.getParserForType().parseFrom(parcelable.a, registry);
    }
}
