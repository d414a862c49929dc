package unnamed;

import com.google.protobuf.Parser;

/** com.google.protobuf.Parser under the callers' name. */
public interface fdt extends Parser {
}
