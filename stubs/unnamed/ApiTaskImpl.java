package unnamed;

/** Stands in for Play services' Task implementation: the one TaskCompletionSource under the name the feedback client uses. */
public final class ApiTaskImpl extends TaskCompletionSource {
}
