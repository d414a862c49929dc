/*
 * Read-only content provider that answers a single URI with a one-row cursor. The row holds the
 * ATC rendering capability value followed by the ATC menu enabled value. Any other URI passed to
 * query throws IllegalArgumentException. Insert, update, delete and getType always throw
 * UnsupportedOperationException.
 */
package com.google.android.tvrecommendations.ads;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import unnamed.AdsSignalsUris;
import unnamed.AtcCapability;
import unnamed.AtcMenuState;

/**
 * A ContentProvider that exposes ATC capability and ATC menu state.
 */
public class AdsSignalsContentProvider extends ContentProvider {
  @Override
  public final boolean onCreate() {
    // There is no state to set up, so creation always reports success.
    return true;
  }

  @Override
  public final Cursor query(Uri uri, String[] projection, String selection,
      String[] selectionArgs, String sortOrder) {
    if (AdsSignalsUris.ADS_SIGNALS_URI.equals(uri)) {
      // The column array holds two null names, so callers read values by position: index 0 is the
      // capability and index 1 is the menu state.
      MatrixCursor cursor = new MatrixCursor(new String[2]);
      cursor.addRow(new Object[] {AtcCapability.ATC_RENDERING_CAPABILITY.value,
          AtcMenuState.ATC_MENU_ENABLED.value});
      return cursor;
    } else {
      // For example, passing the ads signals URI with any extra path or query does not match and
      // throws with the URI in the message.
      throw new IllegalArgumentException("Invalid URI ".concat(String.valueOf(uri)));
    }
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection,
      String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String getType(Uri uri) {
    throw new UnsupportedOperationException();
  }
}
