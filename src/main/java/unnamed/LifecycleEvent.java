package unnamed;

/**
 * An item held by a LifecycleEventHost; each dispatch acts only on items that also implement the
 * matching event interface.
 */
public interface LifecycleEvent {
}
