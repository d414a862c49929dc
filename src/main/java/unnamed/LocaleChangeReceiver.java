/*
 * Refreshes locale-dependent notification state when the service receives a locale change. It
 * reruns the connectivity update, reposts the Now Playing notification if it is active and has a
 * card, tells the account listener, and re-applies heads-up gravity when a heads-up manager
 * exists. Whatever the intent's action, it then notifies observers of the notifications URI.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.tvrecommendations.NotificationsService;

public final class LocaleChangeReceiver extends BroadcastReceiver {
    final NotificationsService service;

    public LocaleChangeReceiver(NotificationsService notificationsService) {
        this.service = notificationsService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.LOCALE_CHANGED".equals(intent.getAction())) {
            this.service.onConnectivityChange();
            NotificationsService notificationsService = this.service;
            // Each link in the chain is checked (active flag, manager, card), so a missing card
            // skips the repost without error.
            if (notificationsService.nowPlayingActive) {
                NowPlayingManager nowPlayingManager = notificationsService.nowPlayingManager;
                if (nowPlayingManager != null) {
                    NowPlayingCard nowPlayingCard = nowPlayingManager.card;
                    if (nowPlayingCard != null) {
                        String.format("A notification for Now Playing Card has been updated with NowPlayingData [ title=%s, artist=%s]", nowPlayingCard.title, nowPlayingCard.artist);
                        // Posting with the same tag and id replaces the shown notification with
                        // one rebuilt after the locale change.
                        nowPlayingManager.notificationManager.notify("Notification.NowPlaying", 4321, nowPlayingManager.buildNotification());
                    }
                }
            }
            this.service.accountListener.onLocaleChanged();
            HeadsUpManager headsUpManager = this.service.headsUpNotifier;
            if (headsUpManager != null) {
                headsUpManager.updateGravity();
            }
        }
        this.service.rankingTracker.contentResolver.notifyChange(NotificationUris.NOTIFICATIONS, null);
    }
}
