package unnamed;

/**
 * The task an owner is running now; the owner's lock guards {@link #current}, which is cleared
 * when the task ends.
 */
public final class PendingTask {
    public final Owner owner;
    public Object current;

    public PendingTask(final Owner owner, final Object current) {
        this.owner = owner;
        this.current = current;
    }

    /** Runs its tasks one at a time under {@link #lock}. */
    public static class Owner {
        public final Object lock = new Object();
    }
}
