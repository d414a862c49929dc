package unnamed;

/**
 * Stands in for Play services' Task as the phenotype client returns it: the outcome of an
 * asynchronous call, complete once, with a result or an exception.
 */
public abstract class ClientTask extends ApiTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
