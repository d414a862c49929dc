package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' Task implementation: completes once, with a result or an
 * exception; its listener queue runs each listener once the task is complete. start() runs the
 * queue when the task is complete already (listeners added before completion run on completion).
 */
public final class TaskCompletionSource extends ClientTask {
    public final ListenerQueue listeners = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    /** The listeners waiting for the task (Play services' TaskCompletionListenerQueue). */
    public final class ListenerQueue {
        private final List<TaskListener> pending = new ArrayList<>();

        public void addListener(TaskListener listener) {
            synchronized (TaskCompletionSource.this) {
                pending.add(listener);
            }
        }

        void flush() {
            List<TaskListener> toRun;
            synchronized (TaskCompletionSource.this) {
                if (!complete) {
                    return;
                }
                toRun = new ArrayList<>(pending);
                pending.clear();
            }
            for (TaskListener listener : toRun) {
                listener.onComplete(TaskCompletionSource.this);
            }
        }
    }

    public void start() {
        listeners.flush();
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
