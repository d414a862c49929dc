/*
 * Numeric error code and message carried by an error response.
 */
package unnamed;

final class ErrorDetail {

    int code;

    String message;
}
