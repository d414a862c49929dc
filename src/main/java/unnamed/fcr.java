package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/** InvalidProtocolBufferException under its shrunk name, as thrown by fcg.p/C and fkq.h. */
public final class fcr extends InvalidProtocolBufferException {

    public fcr(InvalidProtocolBufferException cause) {
        super(cause.getMessage(), cause);
    }
}
