package unnamed;

import android.app.Application;

/**
 * Stands in for Primes' (outside library) app-lifecycle listener: the activity callbacks plus
 * onTrimMemory, as LifecycleRegistry hands them on.
 */
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
    void onTrimMemory(int level);
}
