/*
 * Wraps a ContentResolver so that calls to the TvProvider survive the provider package being
 * disabled. The call, insert, update, delete and applyBatch methods catch IllegalArgumentException
 * and hand it to handleExceptionsIfNeeded. That method either logs and swallows the error or
 * rethrows it. When the error is swallowed, the method returns its starting value: null for call,
 * insert and applyBatch, and -1 for row counts. The query and observer methods go straight to the
 * resolver with no such handling.
 */
package com.google.android.tvrecommendations.util;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.ArrayList;

/**
 * A wrapper around {@link ContentResolver} that tolerates errors caused by a disabled
 * TvProvider.
 */
public class TvProviderContentResolverWrapper {
    private static final String TAG = "TvProviderCRWrapper";
    private static final boolean DEBUG = false;

    private Context mContext;
    private ContentResolver mContentResolver;

    // Swallows unknown URI/authority errors when the TvProvider is disabled; rethrows otherwise.
    public static void handleExceptionsIfNeeded(@NonNull Context context,
            @NonNull IllegalArgumentException e) {
        // An exception with a null message is always rethrown. Because of short-circuit
        // evaluation, the package lookup runs only after one of the three message prefixes
        // matches.
        if (e.getMessage() != null
                && (e.getMessage().startsWith("Unknown URI")
                || e.getMessage().startsWith("Unknown URL")
                || e.getMessage().startsWith("Unknown authority"))
                && !isTvProviderEnabled(context)) {
            Log.w(TAG, "Error accessing TvProvider because it's been disabled", e);
        } else {
            throw e;
        }
    }

    private static boolean isTvProviderEnabled(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    "com.android.providers.tv", 0);
            // The provider is treated as usable only when its package exists and its enabled flag
            // is set.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException notFoundException) {
            // A device without the provider package counts as disabled, so unknown-URI errors are
            // swallowed there as well.
            return false;
        }
    }

    public TvProviderContentResolverWrapper(@NonNull Context context) {
        // Holding the application context means the wrapper keeps no reference to a shorter-lived
        // context, such as an activity, that was passed in.
        mContext = context.getApplicationContext();
        mContentResolver = mContext.getContentResolver();
    }

    @Nullable
    public Bundle call(@NonNull Uri uri, @NonNull String method, @Nullable String arg,
            @Nullable Bundle extras) {
        Bundle bundle = null;
        try {
            bundle = mContentResolver.call(uri, method, arg, extras);
        } catch (IllegalArgumentException e) {
            handleExceptionsIfNeeded(mContext, e);
        }
        return bundle;
    }

    @Nullable
    public Uri insert(@NonNull Uri url, @Nullable ContentValues values) {
        Uri uri = null;
        try {
            uri = mContentResolver.insert(url, values);
        } catch (IllegalArgumentException e) {
            handleExceptionsIfNeeded(mContext, e);
        }
        return uri;
    }

    public final int update(@NonNull Uri uri, @Nullable ContentValues values,
            @Nullable String selection, @Nullable String[] selectionArgs) {
        // The count stays -1 only when an error was swallowed, so callers can tell that case apart
        // from an update that matched 0 rows.
        int rowsUpdated = -1;
        try {
            rowsUpdated = mContentResolver.update(uri, values, selection, selectionArgs);
        } catch (IllegalArgumentException e) {
            handleExceptionsIfNeeded(mContext, e);
        }
        return rowsUpdated;
    }

    public final int delete(@NonNull Uri url, @Nullable String where,
            @Nullable String[] selectionArgs) {
        // As in update, -1 means the delete failed on a disabled provider, not that no rows
        // matched.
        int rowsDeleted = -1;
        try {
            rowsDeleted = mContentResolver.delete(url, where, selectionArgs);
        } catch (IllegalArgumentException e) {
            handleExceptionsIfNeeded(mContext, e);
        }
        return rowsDeleted;
    }

    @Nullable
    public ContentProviderResult[] applyBatch(@NonNull String authority,
            @NonNull ArrayList<ContentProviderOperation> operations)
            throws RemoteException, OperationApplicationException {
        ContentProviderResult[] res = null;
        try {
            // Only IllegalArgumentException is handled here; RemoteException and
            // OperationApplicationException propagate to the caller as declared.
            res = mContentResolver.applyBatch(authority, operations);
        } catch (IllegalArgumentException e) {
            handleExceptionsIfNeeded(mContext, e);
        }
        return res;
    }

    @Nullable
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection,
            @Nullable String selection, @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {
        // Nothing is caught here, so an unknown-URI error from a disabled provider reaches the
        // caller, and a null cursor is passed through unchanged.
        return mContentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    public final void registerContentObserver(@NonNull Uri uri, boolean notifyForDescendants,
            @NonNull ContentObserver observer) {
        mContentResolver.registerContentObserver(uri, notifyForDescendants, observer);
    }

    public final void unregisterContentObserver(@NonNull ContentObserver observer) {
        mContentResolver.unregisterContentObserver(observer);
    }
}
