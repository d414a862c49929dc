/*
 * Default map entry, with an empty string key and value, that FeedbackRequest's message info uses
 * for its experiments string map.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

final class SettingsDefaults {
    static final MapEntryLite<String, String> defaults = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
