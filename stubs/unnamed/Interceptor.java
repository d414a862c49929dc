package unnamed;

/** Stands in for Play services' Feature: an API feature (name and version) that a call needs. */
public final class Interceptor {
    public final String name;
    public final long version;

    public Interceptor(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
