package unnamed;

import com.google.protobuf.Internal;

/** com.google.protobuf.Internal.EnumVerifier under the callers' name. */
public interface EnumVerifier extends Internal.EnumVerifier {
}
