/*
 * Schedules a delayed timeout task for each work handle on the executor, fixed at 90 minutes, and
 * lets it be cancelled. The map, guarded by lock, keeps the runnable for each handle, so
 * cancelTimeout can find it and cancel it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler {

    private final WorkHandle executor;
    public final TimeoutListener callbacks;
    private final long delayMillis;
    private final Object lock;
    private final Map pendingRunnables;

    public TimeoutScheduler(final WorkHandle executor, final TimeoutListener callbacks) {
        final long millis = TimeUnit.MINUTES.toMillis(90L);
        this.executor = executor;
        this.callbacks = callbacks;
        this.delayMillis = millis;
        this.lock = new Object();
        this.pendingRunnables = new LinkedHashMap();
    }

    public final void cancelTimeout(final WorkHandle workSpec) {
        // Fails with NullPointerException on a null handle before any state is touched.
        workSpec.getClass();
        final Object lock = this.lock;
        Object remove;

        synchronized (lock) {
            remove = this.pendingRunnables.remove(workSpec);
        }

        // remove returns null when no timeout is pending for the handle, so nothing is cancelled.
        if (((Runnable) remove) != null) {
            this.executor.cancel((Runnable)remove);
        }

        return;

    }

    public final void scheduleTimeout(final WorkHandle workSpec) {
        final TaskRunnable timeoutTask = new TaskRunnable((Object)this, workSpec, 3, (char[])null);
        final Object lock = this.lock;
        synchronized (lock) {
            this.pendingRunnables.put(workSpec, timeoutTask);
        }
        // Called after the map entry is stored, so a cancel that arrives before the task runs can
        // still find it.
        this.executor.scheduleDelayed(delayMillis, timeoutTask);
    }

}
