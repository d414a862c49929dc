/*
 * Answers queries about active status-bar notifications by passing each one through a
 * TV-notification filter and turning the survivors into MatrixCursor rows or one-row counts, and
 * opens or dismisses notifications by key. All work goes through NotificationsService: the count
 * and list queries wait for a connected instance with a timeout, while heads-up, dismiss and open
 * use the current instance and log and return when it is null. The "tray" queries also require
 * maximum importance and a notification that is not hidden. Each returned cursor registers a
 * notification URI, so observers requery when sendChangeNotification or sendTrayChangeNotification
 * fires. The app whitelist is loaded at construction and reloaded whenever the OEM configuration
 * changes.
 */
package com.google.android.tvrecommendations;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcel;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.android.tvrecommendations.util.NotificationWhitelistUtils;
import com.google.android.tvrecommendations.util.NotificationsUtils;
import com.google.android.tvrecommendations.util.OemConfiguration;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Manager class to perform all operations related to retrieving notifications from
 * NotificationManager and processing them.
 */
class TvNotificationsManager {
    private static final String TAG = "TVNotifService.NotifMgr";
    private static final boolean DEBUG = true;

    /**
     * Holds the instance built on the first getInstance call, which every later call returns.
     */
    @SuppressLint("StaticFieldLeak")
    private static TvNotificationsManager sNotifManager = null;

    private final ContentResolver mContentResolver;
    private final TvHeadsUpManager mTvHeadsUpManager;

    private Context mContext;
    /**
     * Passed to every isTvNotification check. updateWhitelist replaces the reference rather than
     * changing the list, so a caller of getWhitelistedApps keeps whatever list was current when it
     * asked.
     */
    private List<String> mWhitelistedApps;
    /**
     * The single column shared by both count cursors, each of which holds exactly one row.
     */
    private final String[] mCountColumns = new String[]{
            "count"
    };

    /**
     * Collaborators are injected so tests can supply their own. The whitelist is read once here,
     * and updateWhitelist is registered as the OEM listener so later configuration changes reload
     * it.
     */
    @VisibleForTesting
    public TvNotificationsManager(Context context, TvHeadsUpManager tvHeadsUpManager,
            ContentResolver contentResolver) {
        mContext = context;
        mContentResolver = contentResolver;
        mTvHeadsUpManager = tvHeadsUpManager;
        mWhitelistedApps = NotificationWhitelistUtils.retrieve(mContext);

        OemConfiguration.get(mContext).addOnOemConfigurationChangedListener(
                this::updateWhitelist);
    }

    /**
     * Builds the instance from the application context, so it does not hold on to the caller's
     * component. After the first call, the context argument is ignored.
     */
    static TvNotificationsManager getInstance(Context context) {
        if (sNotifManager == null) {
            final Context applicationContext = context.getApplicationContext();

            // This application is singleton and therefore it cannot cause leaks.
            sNotifManager = new TvNotificationsManager(applicationContext,
                    TvHeadsUpManager.getInstance(applicationContext),
                    applicationContext.getContentResolver());
        }
        return sNotifManager;
    }

    List<String> getWhitelistedApps() {
        return mWhitelistedApps;
    }

    /**
     * Hands an active notification to TvHeadsUpManager only when every check in the condition
     * below passes. A null service or a null notification array means nothing is shown.
     */
    void showUnshownHeadsUpNotifications() {
        NotificationsService service = NotificationsService.getInstance();
        if (service == null) {
            Log.e(TAG, "Cannot show unshown notifications, notification service is null");
            return;
        }
        StatusBarNotification[] activeNotifications = service.getActiveNotifications(
                /* includeDismissed= */ false);
        NotificationListenerService.RankingMap rankingMap = service.getCurrentRanking();
        if (activeNotifications != null) {
            for (StatusBarNotification activeNotification : activeNotifications) {
                // The tag check is cheapest and runs first. The launcher-foreground and OEM
                // heads-up checks are evaluated again for each notification.
                if (!"Notification.NowPlaying".equals(activeNotification.getTag())
                        && NotificationsUtils.isTvNotification(
                        mContext, activeNotification, mWhitelistedApps)
                        && NotificationsUtils.getNotificationImportance(
                                rankingMap, activeNotification.getKey())
                                >= NotificationManager.IMPORTANCE_DEFAULT
                        && NotificationsUtils.isLauncherInForeground(mContext)
                        && OemConfiguration.get(mContext).areHeadsUpNotificationsEnabled()) {
                    mTvHeadsUpManager.addHeadsUpNotification(activeNotification);
                }
            }
        }
    }

    /**
     * Returns null if the service does not connect before the timeout. Otherwise it counts only
     * the isTvNotification filter, with no importance check. For example, five active
     * notifications of which three pass produce the single row {3}, and a null array produces {0}.
     */
    MatrixCursor getTotalNotificationsCount() {
        MatrixCursor cursor = null;
        NotificationsService service = NotificationsService.getConnectedInstanceBlockingWithTimeout();
        if (service == null) {
            Log.e(TAG, "Cannot get notification service while fetching "
                    + "total notifications count");
            return cursor;
        }
        cursor = new MatrixCursor(mCountColumns);
        int count = 0;
        StatusBarNotification[] activeNotifications = service.getActiveNotifications(
                /* includeDismissed= */ false);
        if (activeNotifications != null) {
            for (StatusBarNotification activeNotification : activeNotifications) {
                if (NotificationsUtils.isTvNotification(
                        mContext, activeNotification, mWhitelistedApps)) {
                    count++;
                }
            }
        }
        Object[] values = new Object[]{count};
        cursor.addRow(values);

        // Registering this URI lets a loader holding the cursor requery when a change is notified
        // on it.
        cursor.setNotificationUri(mContentResolver, NotificationsContract.NOTIF_COUNT_CONTENT_URI);
        return cursor;
    }

    /**
     * Uses the same steps as getTotalNotificationsCount, with two extra conditions: importance
     * must be at least IMPORTANCE_MAX and the notification must not be hidden. The ranking map is
     * fetched only when there is an array to walk.
     */
    MatrixCursor getTrayNotificationsCount() {
        MatrixCursor cursor = null;
        NotificationsService service = NotificationsService.getConnectedInstanceBlockingWithTimeout();
        if (service == null) {
            Log.e(TAG, "Cannot get notification service while fetching"
                    + " tray notification count");
            return cursor;
        }
        cursor = new MatrixCursor(mCountColumns);
        int count = 0;
        StatusBarNotification[] activeNotifications = service.getActiveNotifications(
                /* includeDismissed= */ false);
        if (activeNotifications != null) {
            NotificationListenerService.RankingMap rankingMap = service.getCurrentRanking();
            for (StatusBarNotification activeNotification : activeNotifications) {
                if (NotificationsUtils.isTvNotification(
                        mContext, activeNotification, mWhitelistedApps)
                        && NotificationsUtils.getNotificationImportance(
                                rankingMap, activeNotification.getKey())
                                >= NotificationManager.IMPORTANCE_MAX
                        && !NotificationsUtils.isNotificationHidden(
                                mContext, activeNotification.getKey())) {
                    count++;
                }
            }
        }
        Object[] values = new Object[]{count};
        cursor.addRow(values);

        cursor.setNotificationUri(mContentResolver,
                NotificationsContract.TRAY_COUNT_CONTENT_URI);
        return cursor;
    }

    /**
     * The caller's projection becomes the cursor's columns, in the caller's order, and
     * createNotificationRow fills each row. An unknown column name throws only once some
     * notification passes the filter, so with no matching notifications a bad projection still
     * returns an empty cursor.
     */
    MatrixCursor getAllNotifications(String[] projection)
            throws IllegalArgumentException {
        if (projection == null) {
            throw new IllegalArgumentException("A non-null projection is required.");
        }
        MatrixCursor cursor = null;
        NotificationsService service = NotificationsService.getConnectedInstanceBlockingWithTimeout();
        if (service == null) {
            Log.e(TAG, "Cannot get notification service while fetching "
                    + "all notifications");
            return cursor;
        }
        cursor = new MatrixCursor(projection);
        StatusBarNotification[] activeNotifications = service.getActiveNotifications(
                /* includeDismissed= */ false);
        if (activeNotifications != null) {
            for (StatusBarNotification activeNotification : activeNotifications) {
                if (NotificationsUtils.isTvNotification(
                        mContext, activeNotification, mWhitelistedApps)) {
                    Object[] values = createNotificationRow(
                            activeNotification, projection, service);
                    cursor.addRow(values);
                }
            }
        }

        cursor.setNotificationUri(mContentResolver, NotificationsContract.CONTENT_URI);
        return cursor;
    }

    /**
     * Applies the same filter as getTrayNotificationsCount, so when nothing changes between the
     * two queries the number of rows here matches that count.
     */
    MatrixCursor getTrayNotifications(String[] projection)
            throws IllegalArgumentException {
        if (projection == null) {
            throw new IllegalArgumentException("A non-null projection is required.");
        }
        MatrixCursor cursor = null;
        NotificationsService service = NotificationsService.getConnectedInstanceBlockingWithTimeout();
        if (service == null) {
            Log.e(TAG, "Cannot get notification service while fetching"
                    + " tray notifications");
            return cursor;
        }
        cursor = new MatrixCursor(projection);
        StatusBarNotification[] activeNotifications = service.getActiveNotifications(
                /* includeDismissed= */ false);
        NotificationListenerService.RankingMap rankingMap = service.getCurrentRanking();
        if (activeNotifications != null) {
            for (StatusBarNotification activeNotification : activeNotifications) {
                if (NotificationsUtils.isTvNotification(
                        mContext, activeNotification, mWhitelistedApps)
                        && NotificationsUtils.getNotificationImportance(
                                rankingMap, activeNotification.getKey())
                                >= NotificationManager.IMPORTANCE_MAX
                        && !NotificationsUtils.isNotificationHidden(
                                mContext, activeNotification.getKey())) {
                    Object[] values = createNotificationRow(
                            activeNotification, projection, service);
                    cursor.addRow(values);
                }
            }
        }

        cursor.setNotificationUri(mContentResolver,
                NotificationsContract.TRAY_CONTENT_URI);
        return cursor;
    }

    /**
     * Builds one row whose values follow the order of the projection. Booleans are stored as the
     * ints 1 or 0. The ranking map is fetched again for every row, so importance reflects the
     * moment each row is built.
     */
    private Object[] createNotificationRow(
            StatusBarNotification notification,
            String[] projection, NotificationsService service) {
        Notification n = notification.getNotification();
        Bundle extras = n.extras;
        Resources resources = mContext.getResources();
        NotificationListenerService.RankingMap rankingMap = service.getCurrentRanking();
        Object[] values = new Object[projection.length];

        for (int i = 0; i < projection.length; i++) {
            String columnName = projection[i];
            switch (columnName) {
                case "sbn_key":
                    values[i] = notification.getKey();
                    break;
                case "package_name":
                    values[i] = notification.getPackageName();
                    break;
                case "tag":
                    values[i] = notification.getTag();
                    break;
                case "flags":
                    values[i] = n.flags;
                    break;
                case "title":
                    values[i] = extras.getCharSequence(Notification.EXTRA_TITLE);
                    break;
                case "text":
                    values[i] = extras.getCharSequence(Notification.EXTRA_TEXT);
                    break;
                case "has_content_intent":
                    // Counts as having a content intent if either the notification itself or its
                    // TvExtender supplies one. In that case the value is 1.
                    Notification.TvExtender extender = new Notification.TvExtender(n);
                    boolean hasContentIntent = n.contentIntent != null
                            || extender.getContentIntent() != null;
                    values[i] = hasContentIntent ? 1 : 0;
                    break;
                // The picture is scaled down to fit the notification_big_picture_max_size
                // dimension before JPEG encoding, which keeps large bitmaps small in the cursor.
                // When there is no picture, the value is null.
                case "big_picture":
                    Bitmap bigPicture = (Bitmap) extras.getParcelable(
                            Notification.EXTRA_PICTURE);
                    if (bigPicture != null) {
                        int maxSize = mContext.getResources().getDimensionPixelSize(
                                R.dimen.notification_big_picture_max_size);
                        values[i] = convertBitmapToBytes(
                                NotificationsUtils.getSizeCappedBitmap(bigPicture, maxSize));
                    } else {
                        values[i] = null;
                    }
                    break;
                case "progress":
                    // Defaults to 0 when the extra is absent. The same applies to progress_max
                    // below.
                    values[i] = extras.getInt(Notification.EXTRA_PROGRESS, 0);
                    break;
                case "progress_max":
                    values[i] = extras.getInt(Notification.EXTRA_PROGRESS_MAX, 0);
                    break;
                // Stored as the bytes of a marshalled Parcel, or null when the notification has no
                // small icon.
                case "small_icon":
                    Icon smallIcon = n.getSmallIcon();
                    values[i] = convertIconToBytes(smallIcon);
                    break;
                // This column carries the importance value from the ranking map, not a channel
                // identifier.
                case "channel":
                    values[i] = NotificationsUtils.getNotificationImportance(rankingMap,
                            notification.getKey());
                    break;
                case "notification_hidden":
                    values[i] = NotificationsUtils.isNotificationHidden(
                            mContext, notification.getKey()) ? 1 : 0;
                    break;
                case "ongoing":
                    values[i] = isOngoing(notification) ? 1 : 0;
                    break;
                case "is_auto_dismiss":
                    values[i] = isAutoDismiss(notification) ? 1 : 0;
                    break;
                case "dismissible":
                    values[i] = isDismissible(notification) ? 1 : 0;
                    break;
                // Playing content (now-playing or picture-in-picture) gets "stop". Otherwise the
                // label is "dismiss" when FLAG_NO_CLEAR is clear and "not now" when it is set.
                case "dismiss_button_label":
                    if (isPlayingContentNotification(notification)) {
                        values[i] = resources.getString(R.string.stop);
                    } else {
                        values[i] = isDismissible(notification)
                                ? resources.getString(R.string.dismiss)
                                : resources.getString(R.string.not_now);
                    }
                    break;
                // The button reads "open" for playing content and "details" for everything else.
                case "content_button_label":
                    values[i] = isPlayingContentNotification(notification)
                            ? resources.getString(R.string.open)
                            : resources.getString(R.string.details);
                    break;
                // One unrecognised column aborts the whole query, because the exception propagates
                // out of getAllNotifications or getTrayNotifications.
                default:
                    throw new IllegalArgumentException("Invalid column name: " + columnName);
            }
        }
        return values;
    }

    /**
     * Playing content is recognised only by one of these two exact tags. A null tag never matches.
     */
    private boolean isPlayingContentNotification(StatusBarNotification notification) {
        String tag = notification.getTag();
        return tag != null && (tag.equals("Notification.NowPlaying")
                || tag.equals("com.android.systemui.pip.tv.PipNotification"));
    }

    /**
     * True when FLAG_AUTO_CANCEL is set. openNotification then dismisses the notification after
     * sending its intent.
     */
    private boolean isAutoDismiss(StatusBarNotification notification) {
        Notification n = notification.getNotification();
        return (n.flags & Notification.FLAG_AUTO_CANCEL) != 0;
    }

    /**
     * Dismissible means the FLAG_NO_CLEAR bit is clear. For example, flags equal to FLAG_NO_CLEAR
     * | FLAG_AUTO_CANCEL give false.
     */
    private boolean isDismissible(StatusBarNotification notification) {
        Notification n = notification.getNotification();
        return (n.flags & Notification.FLAG_NO_CLEAR) == 0;
    }

    /**
     * True when FLAG_ONGOING_EVENT is set. This is reported in the "ongoing" column and does not
     * affect dismissibility here.
     */
    private boolean isOngoing(StatusBarNotification notification) {
        Notification n = notification.getNotification();
        return (n.flags & Notification.FLAG_ONGOING_EVENT) != 0;
    }

    /**
     * Fires the delete intent first so the posting app learns of the dismissal, then cancels by
     * key. A canceled intent is only logged, and the cancellation still runs.
     */
    void dismissNotification(String sbnKey) {
        NotificationsService service = NotificationsService.getInstance();
        if (service == null) {
            Log.e(TAG, "Cannot dismiss notification, notification service is null");
            return;
        }
        PendingIntent deleteIntent = service.getNotificationDeleteIntent(sbnKey);
        if (deleteIntent != null) {
            try {
                deleteIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.d(TAG, "Pending intent canceled for : " + deleteIntent);
            }
        }
        service.cancelNotification(sbnKey);
    }

    /**
     * Sends the content intent by key. A canceled intent is logged and processing continues with
     * the auto-cancel check.
     */
    void openNotification(String sbnKey) {
        NotificationsService service = NotificationsService.getInstance();
        if (service == null) {
            Log.e(TAG, "Cannot open notification, notification service is null");
            return;
        }
        PendingIntent contentIntent = service.getNotificationContentIntent(sbnKey);
        if (contentIntent != null) {
            try {
                contentIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.d(TAG, "Pending intent canceled for : " + contentIntent);
            }
        }
        // If the notification is auto-cancel, that is, a user action will cause it to be canceled,
        // the notification should be dismissed.
        StatusBarNotification notification = service.getNotification(sbnKey);
        // The notification is looked up again after the intent is sent. If it is already gone, the
        // lookup returns null and no dismissal happens.
        if (notification != null && isAutoDismiss(notification)) {
            dismissNotification(sbnKey);
        }
    }

    /**
     * writeParcelable records the class name with the icon, so a reader must unmarshall the bytes
     * and call readParcelable. The parcel is recycled on both paths, and a null icon yields null.
     */
    private byte[] convertIconToBytes(Icon icon) {
        Parcel out = Parcel.obtain();
        byte[] result = null;
        if (icon != null) {
            out.writeParcelable(icon, 0);
            result = out.marshall();
        }
        out.recycle();
        return result;
    }

    /**
     * Encodes at JPEG quality 100. JPEG has no alpha channel, so transparency is not kept. The
     * caller must pass a non-null bitmap.
     */
    private byte[] convertBitmapToBytes(Bitmap bm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * Wakes observers of CONTENT_URI, such as cursors returned by getAllNotifications, so they
     * requery.
     */
    void sendChangeNotification() {
        mContentResolver.notifyChange(NotificationsContract.CONTENT_URI, null);
    }

    /**
     * Wakes observers of TRAY_CONTENT_URI, the URI registered by getTrayNotifications.
     */
    void sendTrayChangeNotification() {
        mContentResolver.notifyChange(NotificationsContract.TRAY_CONTENT_URI, null);
    }

    /**
     * Runs as the OEM-configuration listener. List.equals depends on order, so the same apps in a
     * different order still count as a change. On a change, CONTENT_URI observers are notified and
     * heads-up notifications are offered again under the new list.
     */
    void updateWhitelist() {
        List<String> whitelist = NotificationWhitelistUtils.retrieve(mContext);
        if (!whitelist.equals(mWhitelistedApps)) {
            mWhitelistedApps = whitelist;
            sendChangeNotification();
            showUnshownHeadsUpNotifications();
        }
    }
}
