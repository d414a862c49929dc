package unnamed;

import com.google.protobuf.Internal;

/** com.google.protobuf.Internal.EnumLite under the callers' name. */
public interface EnumNumber extends Internal.EnumLite {
}
