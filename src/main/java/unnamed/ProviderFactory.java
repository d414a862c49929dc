package unnamed;

/** Supplies one value of a binding on each call (the provider contract of the generated graphs). */
public interface ProviderFactory {
    Object get();
}
