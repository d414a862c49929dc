package unnamed;

/**
 * Stands in for Play services' PendingResult: the Result of a Play services API call, handed to
 * the callback once the call has it (at once when it already has).
 */
public interface PendingResult {
    void setResultCallback(ResultCallback callback);
}
