package unnamed;

/**
 * What WatchNextPrefs.drainQueue delivers to its queued listeners: the completed source the
 * listeners were waiting for. Callers pass it through without reading it.
 */
public interface ListenerSource {
}
