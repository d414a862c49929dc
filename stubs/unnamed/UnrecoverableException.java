package unnamed;

import java.io.IOException;

/**
 * Stands in for MobStore's IOException that marks a failure no recovery can mend (e.g. data that
 * can't be parsed); recovery handlers are not tried for it or for a failure it directly caused.
 */
public final class UnrecoverableException extends IOException {
    public UnrecoverableException(String message, Throwable cause) {
        super(message, cause);
    }
}
