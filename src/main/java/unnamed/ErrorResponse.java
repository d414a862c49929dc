/*
 * Wraps a single ErrorDetail under its error field.
 */
package unnamed;

final class ErrorResponse {

    ErrorDetail error;
}
