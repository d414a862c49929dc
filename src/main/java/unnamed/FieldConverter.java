package unnamed;

import com.google.protobuf.Internal;

/** com.google.protobuf.Internal.ListAdapter.Converter (repeated enum field view) under the callers' name. */
public interface FieldConverter extends Internal.ListAdapter.Converter {
}
