package unnamed;

/** Hands the WorkManager database to the id sequences that are read from it. */
public final class WorkHandle {
    public final Object target;

    public WorkHandle(final Object target) {
        this.target = target;
    }
}
