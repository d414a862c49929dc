package unnamed;

/** The value an event carries to the handler's sink (RunnableTask kinds 3 and 4). */
public final class EventPayload {
    public final Object value;

    public EventPayload(Object value) {
        this.value = value;
    }
}
