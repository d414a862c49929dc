package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stands in for Play services' Task implementation: completes once, with a result or an exception. */
public final class ApiTaskImpl extends ApiTask {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    @Override
    public ApiTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        whenComplete(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }

    @Override
    public ApiTask addOnFailureListener(FailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                CallbackExecutors.MAIN.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    void setResult(Object result) {
        complete(result, null);
    }

    void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }
}
