package unnamed;

/**
 * Stands in for a Play services API client (GoogleApiClient, and an API's Api.Client): connects to
 * its service in Play services, and closes (disconnects) again.
 */
public interface ApiClient {
    void connect();

    void close();
}
