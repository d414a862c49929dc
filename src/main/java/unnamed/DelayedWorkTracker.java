/*
 * Holds a scheduler, a work handle and an initially empty map of pending works. Loading the class
 * sets DEFAULT_VALUE to 0 and calls WorkLogger.tagFor, discarding its result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DelayedWorkTracker {
    public static final int DEFAULT_VALUE;
    public final WorkScheduler scheduler;
    public final WorkHandle workSpec;
    public final Map pendingWorks;

    static
    {
        DEFAULT_VALUE = 0;
        WorkLogger.tagFor("DelayedWorkTracker");
    }

    public DelayedWorkTracker(final WorkScheduler scheduler, final WorkHandle workSpec) {
        this.scheduler = scheduler;
        this.workSpec = workSpec;
        this.pendingWorks = new HashMap();
    }
}
