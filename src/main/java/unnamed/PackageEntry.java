package unnamed;

/** A package named in the OEM configuration; its entries are filled through PackageEntryBuilder. */
public final class PackageEntry {
    private PackageEntry() {
    }

    /** A new, empty entry to fill. */
    public static PackageEntryBuilder create() {
        return new PackageEntryBuilder();
    }
}
