package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** com.google.protobuf.MessageLiteOrBuilder under the callers' name. */
public interface fdn extends MessageLiteOrBuilder {
}
