package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stands in for Play services' Task implementation: completes once, with a result or an
 * exception; its listener queue runs each listener once the task is complete. start() runs the
 * queue when the task is complete already (listeners added before completion run on completion).
 * Success listeners run on their executor, failure listeners on the main thread.
 */
public class TaskCompletionSource extends ClientTask {
    public final ListenerQueue listeners = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** The listeners waiting for the task (Play services' TaskCompletionListenerQueue). */
    public final class ListenerQueue {
        private final List<Consumer<ClientTask>> pending = new ArrayList<>();

        public void addListener(TaskListener listener) {
            add(listener::onComplete);
        }

        void add(Consumer<ClientTask> listener) {
            synchronized (TaskCompletionSource.this) {
                pending.add(listener);
            }
        }

        void flush() {
            List<Consumer<ClientTask>> toRun;
            synchronized (TaskCompletionSource.this) {
                if (!complete) {
                    return;
                }
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (Consumer<ClientTask> listener : toRun) {
                listener.accept(TaskCompletionSource.this);
            }
        }
    }

    public void start() {
        listeners.flush();
    }

    @Override
    public ApiTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        listeners.add(task -> {
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.getResult()));
            }
        });
        start();
        return this;
    }

    @Override
    public ApiTask addOnFailureListener(FailureListener listener) {
        listeners.add(task -> {
            if (!task.isSuccessful()) {
                CallbackExecutors.MAIN.execute(() -> listener.onFailure(task.getException()));
            }
        });
        start();
        return this;
    }

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object result, Exception exception) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        listeners.flush();
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
