package unnamed;

/**
 * The parts a PreferenceController is built from, each as the constructor stores it (see
 * PreferenceController's note on its fields).
 */
public final class PreferenceBuilder {
    public Object nativeClient;
    public Object flagsStore;
    public Object settings;
    public Object accountSettings;
    public Object context;
    public Object accountManager;
}
