package unnamed;

/**
 * The work-spec store a {@link WorkRunner} reads and writes: the state of each work id (1 =
 * enqueued, 2 = running) and the reason it was stopped.
 */
public interface WorkEntryStore {

    int getState(String workSpecId);

    void setState(int state, String workSpecId);

    void setStopReason(String workSpecId, int stopReason);
}
