/*
 * Exposes the TV's active notifications as read-only cursors built on demand, to the launcher and
 * to apps holding ACCESS_NOTIFICATIONS. query first checks the caller and maps the URI to a code
 * through uriMatcher. It then reads the live notifications from the connected NotificationsService
 * and filters them with TvNotificationUtils and the shared TvNotificationManager store. The result
 * is either one row per notification or a single count row. Each cursor is registered against a
 * NotificationUris value so observers of that URI can be told to requery, and writes are refused.
 */
package com.google.android.tvrecommendations;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import unnamed.NotificationUris;
import unnamed.TvNotificationManager;
import unnamed.TvNotificationUtils;

public class NotificationContentProvider extends ContentProvider {
    /**
     * Codes: 1 all notifications, 2 tray, 3 panel (served like 1), 4 panel count (served like 6),
     * 5 tray count, 6 total count; -1 is returned for no match.
     */
    static final UriMatcher uriMatcher = new UriMatcher(-1);
    /**
     * Set once in onCreate and shared by every query, which reads its context, packages,
     * contentResolver and countColumns.
     */
    private TvNotificationManager store = null;

    static {
        uriMatcher.addURI("com.google.android.tvrecommendations.NotificationContentProvider", "notifications", 1);
        uriMatcher.addURI("com.google.android.tvrecommendations.NotificationContentProvider", "notifications/tray", 2);
        uriMatcher.addURI("com.google.android.tvrecommendations.NotificationContentProvider", "notifications/panel", 3);
        uriMatcher.addURI("com.google.android.tvrecommendations.NotificationContentProvider", "notifications/panel_count", 4);
        uriMatcher.addURI("com.google.android.tvrecommendations.NotificationContentProvider", "notifications/tray_count", 5);
        uriMatcher.addURI("com.google.android.tvrecommendations.NotificationContentProvider", "notifications/count", 6);
        // The second authority registers only the notifications list and the total count. For
        // example, notifications/tray under it falls through to the unknown-URI exception.
        uriMatcher.addURI("com.android.tv.notifications.NotificationContentProvider", "notifications/count", 6);
        uriMatcher.addURI("com.android.tv.notifications.NotificationContentProvider", "notifications", 1);
    }

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        throw new UnsupportedOperationException("Not allowed");
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        throw new UnsupportedOperationException("Not allowed");
    }

    @Override
    public final boolean onCreate() {
        if (this.store == null) {
            // Runs only on the first onCreate for this instance, before the store is fetched.
            TvNotificationUtils.clearOnReboot(getContext());
            this.store = TvNotificationManager.getInstance(getContext());
        }
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        // The caller check runs before URI matching, so an unrecognised URI from a caller without
        // access gets SecurityException rather than IllegalArgumentException.
        String callingPackage = getCallingPackage();
        // The launcher package and this app itself may read through either authority without any
        // permission check.
        if ("com.google.android.tvlauncher".equals(callingPackage) || getContext().getPackageName().equals(callingPackage)) {
            // Do nothing.
        } else if ("com.android.tv.notifications.NotificationContentProvider".equals(uri.getAuthority())) {
            // checkPermission returns 0 (PERMISSION_GRANTED) when the permission is granted, and
            // any other value is refused. Other apps may use only the com.android.tv authority.
            int checkPermission = getContext().getPackageManager().checkPermission("android.permission.ACCESS_NOTIFICATIONS", callingPackage);
            if (checkPermission != 0) {
                throw new SecurityException("App does not have permission: android.permission.ACCESS_NOTIFICATIONS");
            }
        } else {
            throw new SecurityException("App does not have permission to use this authority: " + String.valueOf(uri.getAuthority()));
        }
        // Stays null when the service is not connected, so those cases return null instead of a
        // cursor.
        MatrixCursor cursor = null;
        switch (uriMatcher.match(uri)) {
            case 1:
            case 3: {
                TvNotificationManager store = this.store;
                // The list cases use the caller's projection as the cursor columns, so
                // getColumnValues must return one value per projected column for addRow to accept
                // the row.
                if (strArr == null) {
                    throw new IllegalArgumentException("A non-null projection is required.");
                }
                NotificationsService service = NotificationsService.getConnectedInstance();
                if (service == null) {
                    Log.e("TVNotifService.NotifMgr", "Cannot get notification service while fetching all notifications");
                    break;
                }
                cursor = new MatrixCursor(strArr);
                StatusBarNotification[] notifications = service.fetchAllActiveNotifications();
                if (notifications != null) {
                    for (int i = 0; i < notifications.length; i++) {
                        StatusBarNotification notification = notifications[i];
                        // The plain list keeps every notification that shouldShowOnTv accepts,
                        // with no importance or hidden check.
                        if (TvNotificationUtils.shouldShowOnTv(store.context, notification, store.packages)) {
                            cursor.addRow(store.getColumnValues(notification, strArr, service));
                        }
                    }
                }
                cursor.setNotificationUri(store.contentResolver, NotificationUris.NOTIFICATIONS);
            }
            break;
            case 2: {
                TvNotificationManager store = this.store;
                if (strArr == null) {
                    throw new IllegalArgumentException("A non-null projection is required.");
                }
                NotificationsService service = NotificationsService.getConnectedInstance();
                if (service == null) {
                    Log.e("TVNotifService.NotifMgr", "Cannot get notification service while fetching tray notifications");
                    break;
                }
                cursor = new MatrixCursor(strArr);
                StatusBarNotification[] notifications = service.fetchAllActiveNotifications();
                NotificationListenerService.RankingMap currentRanking = service.getCurrentRanking();
                if (notifications != null) {
                    for (int i = 0; i < notifications.length; i++) {
                        StatusBarNotification notification = notifications[i];
                        // The tray keeps only notifications that are shown on TV, have a ranking
                        // importance of at least 5, and have not been hidden in the UI by key. A
                        // notification at importance 4 is left out.
                        if (TvNotificationUtils.shouldShowOnTv(store.context, notification, store.packages)
                                && TvNotificationUtils.getImportance(currentRanking, notification.getKey()) >= 5
                                && !TvNotificationUtils.isHiddenInUi(store.context, notification.getKey())) {
                            cursor.addRow(store.getColumnValues(notification, strArr, service));
                        }
                    }
                }
                cursor.setNotificationUri(store.contentResolver, NotificationUris.TRAY);
            }
            break;
            case 4:
            case 6: {
                TvNotificationManager store = this.store;
                NotificationsService service = NotificationsService.getConnectedInstance();
                if (service == null) {
                    Log.e("TVNotifService.NotifMgr", "Cannot get notification service while fetching total notifications count");
                    break;
                }
                // Each count cursor holds one row with a single value, so countColumns must
                // have exactly one column or addRow throws.
                cursor = new MatrixCursor(store.countColumns);
                StatusBarNotification[] notifications = service.fetchAllActiveNotifications();
                // Counts the same notifications the all-notifications list would return, without
                // building rows, and ignores the projection.
                int count = 0;
                if (notifications != null) {
                    for (int i = 0; i < notifications.length; i++) {
                        StatusBarNotification notification = notifications[i];
                        if (TvNotificationUtils.shouldShowOnTv(store.context, notification, store.packages)) {
                            count++;
                        }
                    }
                }
                // An empty or null notification array still yields one row holding 0.
                cursor.addRow(new Object[]{Integer.valueOf(count)});
                cursor.setNotificationUri(store.contentResolver, NotificationUris.COUNT);
            }
            break;
            case 5: {
                TvNotificationManager store = this.store;
                NotificationsService service = NotificationsService.getConnectedInstance();
                if (service == null) {
                    Log.e("TVNotifService.NotifMgr", "Cannot get notification service while fetching tray notification count");
                    break;
                }
                cursor = new MatrixCursor(store.countColumns);
                StatusBarNotification[] notifications = service.fetchAllActiveNotifications();
                int count = 0;
                if (notifications != null) {
                    // Here the ranking is read only when there are notifications. The filter
                    // matches the tray list, so this count equals the row count of a tray query
                    // taken at the same moment.
                    NotificationListenerService.RankingMap currentRanking = service.getCurrentRanking();
                    for (int i = 0; i < notifications.length; i++) {
                        StatusBarNotification notification = notifications[i];
                        if (TvNotificationUtils.shouldShowOnTv(store.context, notification, store.packages)
                                && TvNotificationUtils.getImportance(currentRanking, notification.getKey()) >= 5
                                && !TvNotificationUtils.isHiddenInUi(store.context, notification.getKey())) {
                            count++;
                        }
                    }
                }
                cursor.addRow(new Object[]{Integer.valueOf(count)});
                cursor.setNotificationUri(store.contentResolver, NotificationUris.TRAY_COUNT);
            }
            break;
            default: {
                throw new IllegalArgumentException("Unknown query uri: " + uri.toString());
            }
        }
        return cursor;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        throw new UnsupportedOperationException("Not allowed");
    }

    @Override
    public final String getType(Uri uri) {
        // Returns the same directory type for every URI, including ones query would reject.
        return "vnd.android.cursor.dir/notification";
    }
}
