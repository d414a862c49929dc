package unnamed;

/** Dispatches events to its handler (RunnableTask kinds 3 and 4, posted with this as first). */
public final class EventDispatcher {
    public final EventHandler handler;

    public EventDispatcher(EventHandler handler) {
        this.handler = handler;
    }
}
