/*
 * Connects the active notifications held by NotificationsService to content observers, heads-up
 * cards and open or dismiss actions. A single instance holds the package whitelist from
 * NotificationWhitelist and refreshes it when OemConfigManager calls back through a
 * ForegroundTrackerCallback of kind 0. On a change, it notifies the notifications and tray URIs
 * and offers eligible active notifications to HeadsUpManager. Static helpers open or dismiss a
 * notification by key through NotificationsService.instance, and they only log when no service is
 * set. getColumnValues turns one notification into a row of values for the requested column names.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcel;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.google.android.tvrecommendations.NotificationsService;

import java.io.ByteArrayOutputStream;
import java.util.List;

public final class TvNotificationManager {
    public final Context context;
    public final ContentResolver contentResolver;
    private final HeadsUpManager headsUpManager;
    private static TvNotificationManager instance = null;
    public final String[] countColumns;
    /**
     * Whitelisted packages passed to shouldShowOnTv. The list is replaced only when
     * refreshPackages finds a different one.
     */
    public List packages;

    public TvNotificationManager(Context context, HeadsUpManager headsUpManager, ContentResolver contentResolver){
        this.countColumns = new String[]{"count"};
        this.context = context;
        this.contentResolver = contentResolver;
        this.headsUpManager = headsUpManager;
        packages = NotificationWhitelist.getWhitelistedPackages(context);
        // Kind 0 makes each OEM config event call refreshPackages on this manager.
        ForegroundTrackerCallback foregroundTrackerCallback = new ForegroundTrackerCallback(this, 0);
        OemConfigManager.getInstance(context).addListener(foregroundTrackerCallback);
    }

    /**
     * Built once from the application context. The HeadsUpManager singleton is created or reused
     * here with that same context.
     */
    public static TvNotificationManager getInstance(Context context) {
        if(instance == null){
            context = context.getApplicationContext();
            instance = new TvNotificationManager(context, HeadsUpManager.getInstance(context), context.getContentResolver());
        }
        return instance;
    }

    /**
     * Sends the TV-extender delete intent when present, otherwise the standard deleteIntent, then
     * cancels the key. The cancel runs even when the notification is not active, has no intent, or
     * its intent was already canceled.
     */
    public static final void dismissNotification(String notificationKey) {
        NotificationsService notificationsService = NotificationsService.instance;
        if (notificationsService == null) {
            Log.e("TVNotifService.NotifMgr", "Cannot dismiss notification, notification service is null");
            return;
        }
        StatusBarNotification[] s = notificationsService.fetchActiveNotifications(new String[]{notificationKey}, false);
        PendingIntent dismissIntent = null;
        if (!(s == null || s.length == 0)) {
            dismissIntent = new Notification.TvExtender(s[0].getNotification()).getDeleteIntent();
            if (dismissIntent == null) {
                dismissIntent = s[0].getNotification().deleteIntent;
            }
        } else {
            dismissIntent = null;
        }
        if (dismissIntent != null) {
            try {
                dismissIntent.send();
            } catch (PendingIntent.CanceledException e) {
                // The intent was cancelled by its sender; nothing to do
            }
        }
        notificationsService.cancelNotification(notificationKey);
    }

    /**
     * Sends the TV-extender content intent, falling back to the standard contentIntent. It then
     * dismisses the notification if it is still active and marked auto-cancel.
     */
    public static final void openNotification(String notificationKey) {
        NotificationsService openNotificationsService = NotificationsService.instance;
        if (openNotificationsService == null) {
            Log.e("TVNotifService.NotifMgr", "Cannot open notification, notification service is null");
            return;
        }
        StatusBarNotification[] s = openNotificationsService.fetchActiveNotifications(new String[]{notificationKey}, false);
        PendingIntent contentIntent = null;
        if (s == null || (s.length == 0)) {
            contentIntent = null;
        } else {
            contentIntent = new Notification.TvExtender(s[0].getNotification()).getContentIntent();
            if (contentIntent == null) {
                contentIntent = s[0].getNotification().contentIntent;
            }
        }
        if (contentIntent != null) {
            try {
                contentIntent.send();
            } catch (PendingIntent.CanceledException e) {
                contentIntent.toString();
            }
        }
        // fetch notifications again to check if we need to dismiss
        StatusBarNotification[] c = openNotificationsService.fetchActiveNotifications(new String[]{notificationKey}, false);
        StatusBarNotification s2 = null;
        if (!(c == null || (c.length == 0))) {
            s2 = c[0];
        }

        // When the refetch finds nothing, no dismiss is sent. An auto-cancel match goes through
        // dismissNotification, which also sends its delete intent before cancelling.
        if (s2 != null) {
            if (isAutoCancel(s2)) {
                dismissNotification(notificationKey);
            }
        }
    }

    private static final boolean isAutoCancel(StatusBarNotification sbn) {
        return (sbn.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0;
    }

    /**
     * Dismissible means only that FLAG_NO_CLEAR is unset; an ongoing flag alone does not change
     * the result.
     */
    private static final boolean isDismissible(StatusBarNotification sbn) {
        return (sbn.getNotification().flags & Notification.FLAG_NO_CLEAR) == 0;
    }

    /**
     * Matches by tag alone, against two fixed strings; the package is not checked.
     */
    private static final boolean isNowPlayingOrPip(StatusBarNotification sbn) {
        boolean ongoing = "Notification.NowPlaying".equals(sbn.getTag()) || "com.android.systemui.pip.tv.PipNotification".equals(sbn.getTag());
        return ongoing;
    }

    /**
     * Both URIs are notified so observers of the list and of the tray both refresh.
     */
    public final void notifyDataChanged() {
        contentResolver.notifyChange(NotificationUris.NOTIFICATIONS, null);
        contentResolver.notifyChange(NotificationUris.TRAY, null);
    }

    /**
     * Offers every active notification that passes all filters to HeadsUpManager.
     * enqueueNotification then drops keys already queued, already shown, or arriving before setup
     * is complete.
     */
    public final void showUnshownNotifications() {
        int unshownNotif;
        NotificationsService notificationsService = NotificationsService.instance;
        if(notificationsService == null) {
            Log.e("TVNotifService.NotifMgr", "Cannot show unshown notifications, notification service is null");
            return;
        }

        StatusBarNotification[] allStatusBars = notificationsService.fetchAllActiveNotifications();
        NotificationListenerService.RankingMap r = notificationsService.getCurrentRanking();

        // A null or empty result ends the pass with nothing queued.
        if(allStatusBars == null || allStatusBars.length == 0){
            return;
        }

        for(unshownNotif = 0; unshownNotif < allStatusBars.length; unshownNotif++){
            StatusBarNotification notif = allStatusBars[unshownNotif];
            if ("Notification.NowPlaying".equals(notif.getTag())) {
                continue;
            }
            if(!TvNotificationUtils.shouldShowOnTv(context, notif, packages)){
                continue;
            }
            // Importance comes from the ranking fetched before the loop. Values below 3 are
            // skipped: 3 passes and 2 does not.
            if(TvNotificationUtils.getImportance(r, notif.getKey()) < 3){
                continue;
            }
            // This check and the next do not depend on the notification, so if either fails, every
            // notification in the pass is skipped.
            if(!TvNotificationUtils.isLauncherForeground(context)){
                continue;
            }
            if(!OemConfigManager.getInstance(context).isFeatureEnabled()){
                continue;
            }
            headsUpManager.enqueueNotification(notif);
        }
    }

    /**
     * List.equals compares elements in order, so the same packages in a new order also count as a
     * change and trigger the refresh.
     */
    public final void refreshPackages() {
        List packages = NotificationWhitelist.getWhitelistedPackages(context);
        if (!packages.equals(this.packages)) {
            this.packages = packages;
            notifyDataChanged();
            showUnshownNotifications();
        }
    }

    /**
     * Builds one value per requested name, in the order of strArr, so the row lines up with the
     * projection; for example, {"sbn_key", "flags"} gives {key, notification.flags}. An unknown
     * name throws IllegalArgumentException and no row is returned. Yes/no columns are the Integers
     * 1 or 0.
     */
    public final Object[] getColumnValues(StatusBarNotification statusBarNotification, String[] strArr, NotificationsService notificationsService) {
        String SHARED_KEY = statusBarNotification.getKey();
        Notification notification = statusBarNotification.getNotification();
        Bundle extras = notification.extras;
        int length = strArr.length;
        Resources resources = this.context.getResources();
        NotificationListenerService.RankingMap ranking = notificationsService.getCurrentRanking();
        Object[] objArr = new Object[length];

        for(int i=0; i < strArr.length; ++i){
            String str = strArr[i];
            switch (str) {
                case "sbn_key":
                    objArr[i] = SHARED_KEY;
                    break;
                case "package_name":
                    objArr[i] = statusBarNotification.getPackageName();
                    break;
                case "tag":
                    objArr[i] = statusBarNotification.getTag();
                    break;
                case "notification_hidden":
                    objArr[i] = TvNotificationUtils.isHiddenInUi(context, SHARED_KEY) ? 1 : 0;
                    break;
                // This column holds the importance read from the current ranking.
                case "channel":
                    objArr[i] = TvNotificationUtils.getImportance(ranking, SHARED_KEY);
                    break;
                case "title":
                    objArr[i] = extras.getCharSequence("android.title");
                    break;
                case "text":
                    objArr[i] = extras.getCharSequence("android.text");
                    break;
                case "flags":
                    objArr[i] = notification.flags;
                    break;
                // A missing picture gives null. Otherwise the picture is cropped to the
                // big-picture dimension and stored as JPEG bytes at quality 100.
                case "big_picture": {
                    Bitmap param = extras.getParcelable("android.picture");
                    if (param == null) {
                        objArr[i] = null;
                        break;
                    }
                    Bitmap cropBitmap = TvNotificationUtils.cropBitmap(param, context.getResources().getDimensionPixelSize(R.dimen.tv_notification_big_picture_size));
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    objArr[i] = out.toByteArray();
                    break;
                }
                case "is_auto_dismiss":
                    objArr[i] = isAutoCancel(statusBarNotification) ? 1 : 0;
                    break;
                // Stores the icon as raw Parcel bytes, which a reader must unmarshall with a
                // Parcel, or null when there is no icon. The Parcel is recycled on both paths.
                case "small_icon": {
                    Icon smallIcon = notification.getSmallIcon();
                    byte[] bytes = null;
                    Parcel obtain = Parcel.obtain();
                    if (smallIcon != null) {
                        obtain.writeParcelable(smallIcon, 0);
                        bytes = obtain.marshall();
                    }
                    obtain.recycle();
                    objArr[i] = bytes;
                    break;
                }
                case "dismissible":
                    objArr[i] = isDismissible(statusBarNotification) ? 1 : 0;
                    break;
                // Now-playing or picture-in-picture gives the stop label. Otherwise a dismissible
                // notification gives dismiss, and one with FLAG_NO_CLEAR gives not now.
                case "dismiss_button_label":
                    if (isNowPlayingOrPip(statusBarNotification)) {
                        objArr[i] = resources.getString(R.string.notification_stop);
                    } else {
                        if (isDismissible(statusBarNotification)) {
                            objArr[i] = resources.getString(R.string.notification_dismiss);
                        } else {
                            objArr[i] = resources.getString(R.string.notification_not_now);
                        }
                    }
                    break;
                case "content_button_label":
                    // Surveys join now-playing and picture-in-picture in getting the open label;
                    // all others get details.
                    if (isNowPlayingOrPip(statusBarNotification) || "Notification.Survey".equals(statusBarNotification.getTag())) {
                        objArr[i] = resources.getString(R.string.notification_open);
                    } else {
                        objArr[i] = resources.getString(R.string.notification_details);
                    }
                    break;
                case "ongoing":
                    // Tests bit value 2, which is Notification.FLAG_ONGOING_EVENT.
                    int i2 = (statusBarNotification.getNotification().flags & 2) != 0 ? 1 : 0;
                    if (i2 != 0) {
                        i2 = 1;
                    } else {
                        i2 = 0;
                    }
                    objArr[i] = i2;
                    break;
                case "progress":
                    // Both progress columns default to 0 when the extras lack them.
                    objArr[i] = extras.getInt("android.progress", 0);
                    break;
                case "progress_max":
                    objArr[i] = extras.getInt("android.progressMax", 0);
                    break;
                // Gives 1 when either the standard contentIntent or the TV-extender content intent
                // is set, the same two sources openNotification tries.
                case "has_content_intent": {
                    Notification.TvExtender extender = new Notification.TvExtender(notification);
                    if (notification.contentIntent == null) {
                        boolean isContent = extender.getContentIntent() != null;
                        objArr[i] = isContent ? 1 : 0;
                    } else {
                        objArr[i] = 1;
                    }
                    break;
                }
                default:
                    throw new IllegalArgumentException("Invalid column name: ".concat(String.valueOf(str)));
            }
        }

        return objArr;
    }
}
