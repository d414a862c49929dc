/*
 * Idle hook for StartupExecutor: the first time the main thread's queue goes idle, it schedules
 * TaskCallable kind 9 on the executor after 7000 ms.
 */
package unnamed;

import android.os.MessageQueue;

import java.util.concurrent.TimeUnit;

public final class IdleScheduler implements MessageQueue.IdleHandler {
    public final StartupExecutor executor;

    public IdleScheduler(StartupExecutor startupExecutor) {
        this.executor = startupExecutor;
    }

    @Override
    public final boolean queueIdle() {
        StartupExecutor startupExecutor = this.executor;
        startupExecutor.delegateExecutor.schedule(new TaskCallable(startupExecutor, 9), 7000L, TimeUnit.MILLISECONDS);
        // Returning false removes this handler from the MessageQueue, so it runs only once.
        return false;
    }
}
