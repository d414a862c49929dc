package unnamed;

/** Stands in for Play services' usage-reporting API (whether the user opted in to usage reports). */
public interface ClientApi {
    Api API = new Api("UsageReporting.API", new ClientBuilderBase(), new ClientBuilderBase());
}
