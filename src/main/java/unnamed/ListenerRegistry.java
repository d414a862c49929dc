package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide listeners of a state that becomes available later (ActionRunnable kind 12 adds
 * one and tells it at once when the state is already there). state -1 means "not yet available".
 */
public final class ListenerRegistry {
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();
    public static volatile int state = -1;

    private ListenerRegistry() {}
}
