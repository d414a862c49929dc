package unnamed;

/**
 * Listener for OEM configuration changes. OemConfigManager calls it as onConfigurationChanged;
 * implementations such as ForegroundTrackerCallback implement it as onEvent. Both names are the
 * one callback of the older OemConfiguration.OnOemConfigurationChangedListener.
 */
public interface InputListener {
    void onEvent();

    default void onConfigurationChanged() {
        onEvent();
    }
}
