/*
 * Runs one of two notification service jobs chosen by kind. Kind 0 starts the connectivity
 * listener. Any other kind posts all active notifications and then re-arms the service's
 * delayed-start runnable.
 */
package unnamed;

import com.google.android.tvrecommendations.NotificationsService;

public final class NotificationsTask implements Runnable {
    final NotificationsService service;
    private final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.service.connectivityListener.start();
                return;
            default:
                NotificationsService notificationsService = this.service;
                RecommendationsManager.postNotifications(notificationsService.componentCallbacks, notificationsService, notificationsService.fetchAllActiveNotifications(), false);
                NotificationsService notificationsService2 = this.service;
                // Removing before posting leaves a single pending copy; without it, repeated runs
                // would stack extra delayed callbacks.
                notificationsService2.mainHandler.removeCallbacks(notificationsService2.delayedStartRunnable);
                NotificationsService notificationsService3 = this.service;
                // 3600000 ms is one hour.
                notificationsService3.mainHandler.postDelayed(notificationsService3.delayedStartRunnable, 3600000L);
                return;
        }
    }

    public NotificationsTask(NotificationsService notificationsService, int i) {
        this.kind = i;
        this.service = notificationsService;
    }
}
