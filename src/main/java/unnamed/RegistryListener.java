package unnamed;

/** Told once the ListenerRegistry state is available. */
public interface RegistryListener {
    void onStateAvailable();
}
