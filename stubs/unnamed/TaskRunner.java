package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stands in for the internal app framework's task runner of a TaskHost: runs tasks on an executor. */
public final class TaskRunner {
    private TaskRunner() {}

    public static TaskRunner forHost(TaskHost host) {
        return new TaskRunner();
    }

    /** Runs task on executor; the future holds its result or failure. */
    public <T> ListenableFuture<T> submit(Callable<T> task, Executor executor) {
        return Futures.submit(task, executor);
    }
}
