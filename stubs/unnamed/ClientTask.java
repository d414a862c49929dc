package unnamed;

/**
 * Stands in for Play services' Task as the phenotype client returns it: the outcome of an
 * asynchronous call, complete once, with a result or an exception.
 */
public abstract class ClientTask {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
