package unnamed;

/**
 * Result type that also exposes its client settings and can be released.
 */
public interface PeopleClientInterface extends ApiResult, Releasable {
    ClientSettings getClientSettings();
}
