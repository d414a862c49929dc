/*
 * Until markReady runs, execute parks tasks in a lock-free queue; afterwards tasks go straight to
 * the scheduled executor. Two timers can be armed. A 3000 ms fallback (TaskCallable kind 10)
 * starts either at construction, when an activity is already active, or at the first
 * onActivityResumed. The first parked task arms either a main-thread idle handler or a 7000 ms
 * delay (kind 9), depending on the gate flag.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds submitted tasks back until an activity has been shown or the main thread went idle,
 * then hands them to the underlying executor.
 */
public final class StartupExecutor implements Executor, ActivityLifecycleListener {
    public final ScheduledExecutorService delegateExecutor;
    private final ConcurrentLinkedQueue queue;
    private final LifecycleRegistry lifecycle;
    private final ProviderFactory gate;
    /**
     * volatile so that a markReady on one thread is seen by execute calls on other threads.
     */
    private volatile boolean ready;
    private final AtomicBoolean scheduled;

    public StartupExecutor(ScheduledExecutorService serviceSettings, LifecycleRegistry lifecycle, ProviderFactory gate) {
        this.queue = new ConcurrentLinkedQueue();
        this.ready = false;
        this.scheduled = new AtomicBoolean();
        this.delegateExecutor = serviceSettings;
        this.lifecycle = lifecycle;
        this.gate = gate;
        int mode = ActivityCounter.MODE;
        // When activities are already counted, the fallback is armed now instead of waiting for
        // onActivityResumed.
        if (((ActivityCounter) ((LifecycleState) lifecycle.state).tracker).activeCount.get() > 0) {
            scheduleFallback();
        } else {
            lifecycle.register(this);
        }
    }

    private final void drainQueue() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.poll();
            if (runnable == null) {
                return;
            } else {
                this.delegateExecutor.execute(runnable);
            }
        }
    }

    private final void scheduleFallback() {
        this.delegateExecutor.schedule(new TaskCallable(this, 10), 3000L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onTrimMemory(int i) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Unregistering first means only the first resume arms a fallback; later resumes no longer
        // reach this listener.
        this.lifecycle.unregister(this);
        scheduleFallback();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void execute(Runnable runnable) {
        if (this.ready) {
            this.delegateExecutor.execute(runnable);
            return;
        }
        this.queue.add(runnable);
        // Checks ready again after enqueuing: if markReady ran between the first check and the
        // add, its drain may have missed this task, so it is drained here.
        if (this.ready) {
            drainQueue();
        } else {
            // getAndSet lets only the first parked task arm a timer; later tasks just wait in the
            // queue.
            if (this.scheduled.getAndSet(true)) {
                return;
            }
            // The gate's Boolean, with false passed to or, chooses between waiting for main-thread
            // idle and a fixed 7000 ms delay.
            if (((Boolean) ((VeIdentifier) ((InstanceProvider2) this.gate).instance).or(false)).booleanValue()) {
                Looper.getMainLooper().getQueue().addIdleHandler(new IdleScheduler(this));
            } else {
                this.delegateExecutor.schedule(new TaskCallable(this, 9), 7000L, TimeUnit.MILLISECONDS);
            }
        }
    }

    public final void markReady() {
        // ready is set before draining, so a concurrent execute either sends its task directly or
        // drains it itself through the re-check.
        this.ready = true;
        drainQueue();
    }
}
