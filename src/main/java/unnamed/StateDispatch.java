package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * One posted lifecycle event for a service's registry (lifecycle-service's package-private
 * ServiceLifecycleDispatcher.DispatchRunnable): delivers the event at most once, whether it runs
 * from the handler or is run inline by the next dispatch.
 */
final class StateDispatch implements Runnable {
    private final LifecycleRegistry registry;
    final Lifecycle.Event event;
    private boolean executed;

    StateDispatch(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!executed) {
            registry.handleLifecycleEvent(event);
            executed = true;
        }
    }
}
