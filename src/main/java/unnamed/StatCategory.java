package unnamed;

/** What kind of timer a StatsScrubber is cleaning: its names follow different rules per kind. */
public enum StatCategory {
    WAKELOCK,
    SYNC,
    JOB,
    SENSOR
}
