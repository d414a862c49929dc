package unnamed;

/** Stands in for Play services' Feature: a named service capability with its version. */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
