package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the stats of each media session by key; TaskRunnable kind 14 logs the ended ones (event
 * 103, a PlaybackState2 details message) through logger and resets them. AppMonitor is the twin
 * that this app runs.
 */
public final class SessionStatsTracker {
    public final Map<String, SessionStats> statsByKey = new HashMap<>();
    public final EventLogger logger;

    public SessionStatsTracker(EventLogger logger) {
        this.logger = logger;
    }
}
