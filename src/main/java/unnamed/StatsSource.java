package unnamed;

/**
 * When a battery stats snapshot was taken: on the app's move to the background or to the
 * foreground, or at a point the collector doesn't know.
 */
public enum StatsSource {
    UNKNOWN,
    FOREGROUND_TO_BACKGROUND,
    BACKGROUND_TO_FOREGROUND
}
