package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stands in for the Gservices client of Google Play services (the settings served by the Google
 * services framework provider {@code content://com.google.android.gsf.gservices}). Each read asks
 * that provider for the key (selection argument) and takes column 1 of the first row as the value.
 * When no provider answers, the key is missing or the value doesn't parse, the caller's default is
 * returned.
 */
public final class GservicesReader {
    private static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private GservicesReader() {
    }

    public static String getString(ContentResolver contentResolver, String key, String defaultValue) {
        String value = query(contentResolver, key);
        return value != null ? value : defaultValue;
    }

    public static long getLong(ContentResolver contentResolver, String key, long defaultValue) {
        String value = query(contentResolver, key);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                // Falls back to the default.
            }
        }
        return defaultValue;
    }

    private static String query(ContentResolver contentResolver, String key) {
        Cursor cursor = contentResolver.query(CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() && cursor.getColumnCount() > 1 ? cursor.getString(1) : null;
        } finally {
            cursor.close();
        }
    }
}
