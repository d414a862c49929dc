package unnamed;

/** Stands in for Play services' OnSuccessListener: told the result of a task that succeeded. */
public interface SuccessListener {
    void onSuccess(Object result);
}
