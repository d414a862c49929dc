package com.google.android.tvrecommendations.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Stands in for the Play Store's TV account provider (authority
 * {@code com.google.android.finsky.tvaccountcontentprovider}, path {@code account}), which tells
 * other apps the account signed in to the Play Store and its content filter.
 *
 * <p>A query gets one row (account_name, content_filter): the account name is "" while no one is
 * signed in. A sign-in or a filter change is an update with the values {@code account_name} and
 * {@code content_filter}; it notifies the observers of the account URI, as the Play Store does.
 *
 * <p>Register it with
 * {@code Robolectric.setupContentProvider(PlayStoreAccountProviderStandIn.class,
 * "com.google.android.finsky.tvaccountcontentprovider")}.
 */
public class PlayStoreAccountProviderStandIn extends ContentProvider {
    private static final String[] COLUMNS = {"account_name", "content_filter"};

    private String accountName = "";
    private String contentFilter;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        cursor.addRow(new Object[] {accountName, contentFilter});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        synchronized (this) {
            if (values.containsKey("account_name")) {
                String name = values.getAsString("account_name");
                accountName = name == null ? "" : name;
            }
            if (values.containsKey("content_filter")) {
                contentFilter = values.getAsString("content_filter");
            }
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The Play Store account is changed by update");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The Play Store account is changed by update");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
