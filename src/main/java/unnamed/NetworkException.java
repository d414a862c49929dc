package unnamed;

import java.io.IOException;

/** The reauth server could not be reached. */
public final class NetworkException extends IOException {
    public NetworkException(final String url, final Throwable cause) {
        super("Request to " + url + " failed", cause);
    }
}
