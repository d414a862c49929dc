package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reauth server answered with an error status. statusCode is the HTTP status, status the
 * error status name of the response body ({"error": {"code": ..., "status": ..., "message": ...}}).
 */
public final class CredentialVerificationException extends Exception {
    public final int statusCode;
    public final String status;

    public CredentialVerificationException(final int statusCode, final String status, final String message) {
        super("HTTP " + statusCode + " " + status + (message == null ? "" : ": " + message));
        this.statusCode = statusCode;
        this.status = status;
    }

    static CredentialVerificationException fromResponse(final int statusCode, final String body) {
        String status = null;
        String message = null;
        try {
            final JSONObject error = new JSONObject(body).optJSONObject("error");
            if (error != null) {
                status = error.optString("status", null);
                message = error.optString("message", null);
            }
        } catch (JSONException e) {
            message = body;
        }
        return new CredentialVerificationException(statusCode, status, message);
    }

    /** The PIN or password sent was wrong (HTTP 401). */
    public final boolean isIncorrectCredential() {
        return this.statusCode == 401;
    }
}
