package unnamed;

/** Implemented by an application context that supplies the reauth component itself. */
public interface ComponentSupplier {
    Object get();
}
