/*
 * Registers itself with the Application on construction and passes each activity callback and
 * onTrimMemory to the listeners, updating the ActivityCounter in state on resume and pause before
 * the listeners hear of them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Primes' (outside library) app-lifecycle monitor: registered with the Application,
 * it counts resumed activities (state) and hands every activity callback and onTrimMemory on to
 * the registered listeners.
 */
public final class LifecycleRegistry implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public final Object state = new LifecycleState();
    private final CopyOnWriteArrayList<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public LifecycleRegistry(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }

    public void register(ActivityLifecycleListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void unregister(ActivityLifecycleListener listener) {
        listeners.remove(listener);
    }

    private ActivityCounter counter() {
        return (ActivityCounter) ((LifecycleState) state).tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        for (ActivityLifecycleListener l : listeners) {
            l.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityLifecycleListener l : listeners) {
            l.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        counter().onResumed(activity);
        for (ActivityLifecycleListener l : listeners) {
            l.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        counter().onPaused(activity);
        for (ActivityLifecycleListener l : listeners) {
            l.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityLifecycleListener l : listeners) {
            l.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (ActivityLifecycleListener l : listeners) {
            l.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleListener l : listeners) {
            l.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        for (ActivityLifecycleListener l : listeners) {
            l.onTrimMemory(level);
        }
    }

    /**
     * Configuration changes and low-memory calls reach no listener in this stub.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
    }
}
