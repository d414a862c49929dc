package unnamed;

/**
 * Thrown when a call to the promo config server ends with a status other than OK. The code is the
 * gRPC status code value.
 */
public final class AndroidTvChannelServerException extends Exception {
    public final int code;

    public AndroidTvChannelServerException(int code) {
        super("Promo server call failed with status code " + code);
        this.code = code;
    }
}
