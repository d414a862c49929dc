package unnamed;

/**
 * A client log event waiting for the account it is logged under: the event message and the
 * ClientLoggingBackend that logs it once the account name is known (DispatchingCallback, default
 * kind).
 */
public final class PendingLogRequest {
    final Object backend;
    final fcg message;

    public PendingLogRequest(Object backend, fcg message) {
        this.backend = backend;
        this.message = message;
    }
}
