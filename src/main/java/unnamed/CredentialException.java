package unnamed;

/**
 * Thrown when the account selected in the user settings has no auth token for the promo server.
 */
public final class CredentialException extends Exception {
    public CredentialException(Throwable cause) {
        super(cause);
    }
}
