package unnamed;

/** Stands in for the survey library's registry of the handler that its network requests go to. */
public final class NetworkRegistry {
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();

    public volatile RequestHandler handler;

    private NetworkRegistry() {
    }

    public static NetworkRegistry getInstance() {
        return INSTANCE;
    }
}
