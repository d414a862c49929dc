package unnamed;

/** Hands events on to its sink, each with a code saying what kind of event it is. */
public final class EventHandler {
    /** Receives an event's code and value. */
    public interface Sink {
        void post(int code, Object value);
    }

    public final Sink sink;

    public EventHandler(Sink sink) {
        this.sink = sink;
    }
}
