package unnamed;

final class EntryDescriptor {
    static final MapEntrySpec entryDescriptor =
            MapEntrySpec.create(FieldKind.STRING, "", FieldKind.MESSAGE, FeedbackReportProto.defaultInstance);
}
