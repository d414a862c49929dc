package unnamed;

/** Stands in for Play services' default API client options (no account, no scopes). */
public final class DefaultClientOptions {
    public static final DefaultClientOptions INSTANCE = new DefaultClientOptions();

    private DefaultClientOptions() {
    }
}
