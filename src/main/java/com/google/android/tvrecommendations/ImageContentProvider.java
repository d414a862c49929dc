/*
 * Serves notification bitmaps to other apps as read-only JPEG streams, while every other provider
 * operation throws. openFile expects a URI path of the form images/<key> and asks the connected
 * NotificationsService for the bitmap stored under that key. It then hands the bitmap to
 * openPipeHelper with a BitmapPipeWriter, so the image is written through a pipe. onCreate must
 * run before openFile, because openFile reaches openPipeHelper through the delegate that onCreate
 * creates.
 */
package com.google.android.tvrecommendations;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileNotFoundException;
import java.util.List;

import unnamed.AccountChangeListener;
import unnamed.BitmapPipeWriter;

public class ImageContentProvider extends ContentProvider {
    /**
     * Created in onCreate with this provider; openFile reads its provider field back and calls
     * openPipeHelper on it.
     */
    private AccountChangeListener delegate;

    @Override
    public final int delete(Uri uri, String str, String[] strArr) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String str) throws FileNotFoundException {
        ParcelFileDescriptor openPipeHelper;
        List pathSegments = uri.getPathSegments();
        // A path with fewer than two segments, or whose first segment is not "images", is
        // rejected. For example, /images/abc passes and uses "abc" as the bitmap key, while /abc
        // fails.
        if (pathSegments == null || pathSegments.size() < 2 || !"images".equals((String) pathSegments.get(0))) {
            Log.e("ImageContentProvider", "bad URI: " + String.valueOf(uri));
            return null;
        }
        NotificationsService service = NotificationsService.getConnectedInstance();
        if (service == null) {
            Log.e("ImageContentProvider", "Cannot get notification service when loading bitmap for URI: " + String.valueOf(uri));
            return null;
        }
        Bitmap notificationBitmap = NotificationsService.getNotificationBitmap(service, (String) pathSegments.get(1));
        if (notificationBitmap == null) {
            Log.e("ImageContentProvider", "Bitmap not found for URI: " + String.valueOf(uri));
            return null;
        }
        // The stream is declared as image/jpeg; the two null arguments are the options bundle and
        // the extra argument passed on to the writer.
        openPipeHelper = ((ImageContentProvider) delegate.provider).openPipeHelper(uri, "image/jpeg", null, null, new BitmapPipeWriter(notificationBitmap));
        return openPipeHelper;
    }

    @Override
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final boolean onCreate() {
        AccountChangeListener accountChangeListener;
        if (this.delegate == null) {
            accountChangeListener = new AccountChangeListener(this);
            this.delegate = accountChangeListener;
        }
        return true;
    }
}
