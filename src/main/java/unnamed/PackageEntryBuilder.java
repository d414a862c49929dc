package unnamed;

/** Collects one OEM package entry (TvLauncherUtils.registerPackage): the package's name. */
public final class PackageEntryBuilder {
    public String name;

    PackageEntryBuilder() {
    }

    public PackageEntryBuilder setName(String name) {
        this.name = name;
        return this;
    }
}
