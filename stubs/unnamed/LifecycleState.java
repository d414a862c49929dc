package unnamed;

/**
 * Stands in for Primes' (outside library) app-lifecycle state: holds the activity tracker
 * (an ActivityCounter).
 */
public final class LifecycleState {
    public final Object tracker = new ActivityCounter();
}
