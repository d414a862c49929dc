package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for Primes' (outside library) activity tracker: activeCount is the number of
 * activities currently resumed. MODE is its (only) tracking mode.
 */
public final class ActivityCounter {
    public static final int MODE = 0;

    public final AtomicInteger activeCount = new AtomicInteger();

    void onResumed(Activity activity) {
        activeCount.incrementAndGet();
    }

    void onPaused(Activity activity) {
        activeCount.decrementAndGet();
    }
}
