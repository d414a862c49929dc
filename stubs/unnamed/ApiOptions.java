package unnamed;

/** Stands in for Play services' Api.ApiOptions: the options an API's client is built with. */
public interface ApiOptions {
}
