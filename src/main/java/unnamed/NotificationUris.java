package unnamed;

import android.net.Uri;

/** Content URIs served by NotificationContentProvider under its own authority. */
public final class NotificationUris {
    private static final String AUTHORITY = "com.google.android.tvrecommendations.NotificationContentProvider";

    /** All notifications shown on TV. */
    public static final Uri NOTIFICATIONS = Uri.parse("content://" + AUTHORITY + "/notifications");
    /** Notifications for the tray: importance 5 or more and not hidden. */
    public static final Uri TRAY = Uri.withAppendedPath(NOTIFICATIONS, "tray");
    /** The side panel's list; the same rows as NOTIFICATIONS. */
    public static final Uri PANEL = Uri.withAppendedPath(NOTIFICATIONS, "panel");
    /** Count of all notifications shown on TV. */
    public static final Uri COUNT = Uri.withAppendedPath(NOTIFICATIONS, "count");
    /** Count of tray notifications. */
    public static final Uri TRAY_COUNT = Uri.withAppendedPath(NOTIFICATIONS, "tray_count");

    private NotificationUris() {
    }
}
