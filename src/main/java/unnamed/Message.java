package unnamed;

import com.google.protobuf.MessageLite;

/** com.google.protobuf.MessageLite under the callers' name. */
public interface Message extends MessageLite {
}
