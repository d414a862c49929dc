package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** com.google.protobuf.MessageLiteOrBuilder under the callers' name. */
public interface MessageOwner extends MessageLiteOrBuilder {
}
