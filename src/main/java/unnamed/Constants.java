/*
 * Holds a shared map entry prototype whose key and value are both protobuf strings.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

final class Constants {
    static final MapEntryLite<String, String> TYPES = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
