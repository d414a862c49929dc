package com.google.android.tvrecommendations.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Google services framework's settings provider (authority
 * {@code com.google.android.gsf.gservices}), which also serves the app's phenotype flags here.
 *
 * <p>A query names its keys in the selection arguments and gets one row (key, value) per key. A
 * key that nothing has set gets a null value, so the reader takes its own default. A setting
 * overrides a key: insert or update with the values {@code key} and {@code value} (a null value
 * takes the override away again), delete with the key as the selection.
 *
 * <p>The start and the tests register it:
 * {@code Robolectric.setupContentProvider(GservicesStandIn.class, "com.google.android.gsf.gservices")}.
 */
public class GservicesStandIn extends ContentProvider {
    private static final String[] COLUMNS = {"key", "value"};

    private final Map<String, String> settings = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        if (selectionArgs != null) {
            synchronized (settings) {
                for (String key : selectionArgs) {
                    cursor.addRow(new Object[]{key, settings.get(key)});
                }
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        set(values);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return set(values);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        synchronized (settings) {
            return settings.remove(selection) != null ? 1 : 0;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private int set(ContentValues values) {
        String key = values.getAsString("key");
        if (key == null) {
            return 0;
        }
        String value = values.getAsString("value");
        synchronized (settings) {
            if (value == null) {
                settings.remove(key);
            } else {
                settings.put(key, value);
            }
        }
        return 1;
    }
}
