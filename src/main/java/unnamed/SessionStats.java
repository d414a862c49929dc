package unnamed;

/**
 * The stats of one media session of a SessionStatsTracker. Times are in ms, 0 meaning "not
 * recorded"; hasPendingStats marks a session that ended and is waiting to be logged.
 */
public final class SessionStats {
    public final SessionStatsTracker tracker;
    public final String key;
    /** The session's kind, logged as type - 1; 0 is not a valid kind. */
    public final int type;
    public boolean hasPendingStats;
    public boolean interacted;
    public boolean expanded;
    public long firstSeenMillis;
    public long lastSeenMillis;
    public long visibleSinceMillis;
    public long focusedSinceMillis;
    public long totalVisibleMillis;
    public long totalFocusedMillis;

    public SessionStats(SessionStatsTracker tracker, String key, int type) {
        this.tracker = tracker;
        this.key = key;
        this.type = type;
    }
}
