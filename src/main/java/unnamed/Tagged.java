package unnamed;

/**
 * Marks an item that keeps its own saved state: LifecycleEventHost.keyOf gives it a key (its
 * Keyed key, else its class name), and savedStateFor hands it the sub-bundle under that key.
 */
public interface Tagged {
}
