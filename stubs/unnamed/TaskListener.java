package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for Play services' continueWithTask listener: once the task it waits on is complete,
 * it runs the continuation on its executor and completes the result task with the outcome of the
 * task the continuation returns (or with what the continuation threw). Without a continuation it
 * copies the outcome of the task it waits on to the result task.
 */
public final class TaskListener {
    /** Play services' Continuation: the task that follows a completed one. */
    public interface Continuation {
        ClientTask then(ClientTask completed);
    }

    private final Executor executor;
    private final Continuation continuation;
    private final TaskCompletionSource resultTask;

    public TaskListener(Executor executor, Continuation continuation, TaskCompletionSource resultTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    void onComplete(ClientTask completed) {
        if (continuation == null) {
            if (completed.isSuccessful()) {
                resultTask.setResult(completed.getResult());
            } else {
                resultTask.setException(completed.getException());
            }
            return;
        }
        executor.execute(() -> {
            ClientTask next;
            try {
                next = continuation.then(completed);
            } catch (RuntimeException e) {
                resultTask.setException(e);
                return;
            }
            if (next == null) {
                resultTask.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            // The stand-in's tasks are all TaskCompletionSource.
            TaskCompletionSource nextTask = (TaskCompletionSource) next;
            nextTask.listeners.addListener(new TaskListener(Runnable::run, null, resultTask));
            nextTask.start();
        });
    }
}
