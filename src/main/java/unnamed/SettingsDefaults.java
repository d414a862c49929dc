package unnamed;

final class SettingsDefaults {
    static final MapEntryInfo defaults = MapEntryInfo.create(FieldKind.STRING, "", FieldKind.STRING, "");
}
