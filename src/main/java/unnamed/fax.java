package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

/** AbstractMessageLite under its shrunk name (callers cast to it): d() = toByteString(). */
public interface fax extends MessageLite {

    default ByteString d() {
        return toByteString();
    }
}
