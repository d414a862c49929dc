/*
 * Runnable with two jobs, picked by kind. Kind 0 ends a heads-up card: it removes the card keyed
 * by subject from the HeadsUpManager's map and window, records the key as shown when the
 * notification is still active, clears isShowing and shows the next card. Any other kind compares
 * a RecommendationsManager's stored locales with a Configuration's locales. When they differ, it
 * removes every channel and stores the new locales.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;

import com.google.android.tvrecommendations.NotificationsService;

import java.util.HashSet;
import java.util.Set;

final class HeadsUpTask implements Runnable {
    /**
     * The two constructors fill subject and owner in opposite ways. For the locale job, subject is
     * the RecommendationsManager and owner is the Configuration; for the heads-up job, owner is
     * the HeadsUpManager and subject is the key.
     */
    final Object subject;
    final Object owner;

    private final int kind;

    public HeadsUpTask(RecommendationsManager recommendationsManager, Configuration configuration, int i) {
        this.kind = i;
        this.subject = recommendationsManager;
        this.owner = configuration;
    }

    public HeadsUpTask(HeadsUpManager headsUpManager, String str, int i) {
        this.kind = i;
        this.owner = headsUpManager;
        this.subject = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.subject;
        if(i != 0) {
            LocaleList locales = ((Configuration) this.owner).getLocales();
            RecommendationsManager recommendationsManager = (RecommendationsManager) obj;
            recommendationsManager.checkMainThread();
            // A null stored locale list counts as a change, so the first run always clears the
            // channels.
            if (!((recommendationsManager.locales != null) && recommendationsManager.locales.equals(locales))) {
                for (String s : (Set<String>) recommendationsManager.channelIds.keySet()) {
                    recommendationsManager.removeChannel(s);
                }

                recommendationsManager.locales = locales;
            }
            return;
        }
        HeadsUpManager headsUpManager = (HeadsUpManager) this.owner;
        String str = (String) obj;

        // If the key is no longer queued, nothing is removed and isShowing is left untouched, but
        // showNextView still runs.
        if (headsUpManager.pendingViews.containsKey(str)) {
            View view = (View) headsUpManager.pendingViews.remove(str);
            if (Settings.canDrawOverlays(headsUpManager.context)) {
                headsUpManager.windowManager.removeView(view);
            }
            Context context = headsUpManager.context;
            int unsetValue = TvNotificationUtils.UNSET_VALUE;
            SharedPreferences sharedPreferences = context.getSharedPreferences("notif_heads_up_shown", Context.MODE_PRIVATE);
            NotificationsService service = NotificationsService.instance;
            if (service == null) {
                Log.e("NotificationsUtils", "Cannot mark key: " + str + " as shown; service is null");
            } else {
                StatusBarNotification[] notifications = service.fetchActiveNotifications(new String[]{str}, false);
                if ((notifications != null) && (notifications.length > 0)) {
                    // Only a notification that is still active is recorded. The stored set is
                    // copied before adding, since a set returned by SharedPreferences must not be
                    // modified in place.
                    Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet("shown_notifs_set", new HashSet<>()));
                    stringSet.add(str);
                    sharedPreferences.edit().putStringSet("shown_notifs_set", stringSet).apply();
                }
            }
            headsUpManager.isShowing = false;
        }
        headsUpManager.showNextView();
    }
}
