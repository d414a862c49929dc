package unnamed;

/** Name of an HTTP request header. */
public final class HeaderKey {
    public static final HeaderKey AUTHORIZATION = new HeaderKey("Authorization");
    public final String name;

    public HeaderKey(final String name) {
        this.name = name;
    }
}
