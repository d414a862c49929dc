package unnamed;

/**
 * Follows the runtime-properties call: whatever its outcome, sends the package's settings
 * (serialised ChannelSettings) to the phenotype client as app-specific properties.
 */
public final class RequestRunnable implements TaskListener.Continuation {
    private final ClientService client;
    private final String packageName;
    private final byte[] properties;

    public RequestRunnable(ClientService client, String packageName, byte[] properties) {
        this.client = client;
        this.packageName = packageName;
        this.properties = properties;
    }

    @Override
    public final ClientTask then(ClientTask completed) {
        return this.client.send(this.packageName, this.properties);
    }
}
