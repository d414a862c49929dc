package unnamed;

/**
 * A listener waiting in WatchNextPrefs' queue (its listener-queue form); drainQueue hands each one
 * the source that completed.
 */
public interface QueuedListener {
    void deliver(ListenerSource source);
}
