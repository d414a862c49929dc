package unnamed;

/** Stands in for Play services' static factory of remote-call builders. */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static TaskBuilder builder() {
        return new TaskBuilder();
    }
}
