package unnamed;

/** Implemented by an application context that owns the reauth component. */
public interface ComponentOwner {
    Object component();
}
