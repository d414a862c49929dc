package unnamed;

final class Constants {
    static final MapEntryTemplate TYPES = MapEntryTemplate.of(FieldKind.STRING, "", FieldKind.STRING, "");
}
