package unnamed;

/** Stands in for Play services' Api.AnyClient: the client an API call runs against. */
public interface AnyClient {
}
