/*
 * Releasable result type that also exposes its client settings.
 */
package unnamed;

public interface PeopleClientInterface extends Result, Releasable {
    ClientSettings getClientSettings();
}
