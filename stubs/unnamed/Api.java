package unnamed;

/**
 * Stands in for Play services' Api: an API's name, the builder of its client and the key under
 * which a GoogleApiClient keeps that client.
 */
public final class Api {
    public final String name;
    public final ClientBuilderBase clientBuilder;
    public final ClientBuilderBase clientKey;

    public Api(String name, ClientBuilderBase clientBuilder, ClientBuilderBase clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
