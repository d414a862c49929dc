package unnamed;

/**
 * Stands in for Play services' usage-reporting API (whether the user opted in to usage reports),
 * and for a Play services API client that runs a call and returns its task.
 */
public interface ClientApi {
    Api API = new Api("UsageReporting.API", new ClientBuilderBase(), new ClientBuilderBase());

    ClientTask execute(ClientCall call);
}
