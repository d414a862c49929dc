package unnamed;

/** Runs one work id: its store, the id and the spec it was started with. */
public abstract class WorkRunner {
    public final String workSpecId;
    public final WorkEntryStore workEntryStore;
    public final WorkEntry workEntry;

    protected WorkRunner(final String workSpecId, final WorkEntryStore workEntryStore, final WorkEntry workEntry) {
        this.workSpecId = workSpecId;
        this.workEntryStore = workEntryStore;
        this.workEntry = workEntry;
    }

    /** Called when the stored state is not the enqueued one the runner expects. */
    public abstract void handleUnexpectedState();

    /** Finishes this run; true asks for the work to be rescheduled. */
    public abstract void complete(boolean reschedule);
}
