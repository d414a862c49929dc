package unnamed;

/** Gives the watcher for a new output stream, or null when it has none to add. */
public interface EntryHolder {
    StreamEntry getEntry();
}
