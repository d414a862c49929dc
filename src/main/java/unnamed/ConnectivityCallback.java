package unnamed;

/**
 * Receives connectivity state changes from ConnectivityMonitor; the older
 * ConnectivityListener.Listener. The monitor calls it as onMonitoringStarted when it starts and as
 * onChanged after a refresh; NotificationsService implements it as updateNotification. All three
 * names are the one callback.
 */
public interface ConnectivityCallback {
    void updateNotification();

    default void onMonitoringStarted() {
        updateNotification();
    }

    default void onChanged() {
        updateNotification();
    }
}
