/*
 * Describes a map entry of string keys and FeedbackReportProto values; FeedbackReportMap uses it
 * for its reports field.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

final class EntryDescriptor {
    static final MapEntryLite<String, FeedbackReportProto> entryDescriptor =
            MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, FeedbackReportProto.defaultInstance);
}
