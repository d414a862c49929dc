package unnamed;

/** Stands in for Play services' ResultCallback: told the Result of a PendingResult once it is there. */
public interface ResultCallback {
    void onResult(Result result);
}
