package unnamed;

/** Stands in for Clearcut's options of an event's data-collection check: the defaults. */
public final class LogEventOptions {
}
