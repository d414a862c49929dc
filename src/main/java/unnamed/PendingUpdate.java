package unnamed;

/** An update kept until it is posted and applied (TaskRunnable kind 16, ActionRunnable kind 14). */
public interface PendingUpdate {
    void apply();
}
