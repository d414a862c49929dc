package com.google.android.tvrecommendations.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.annotation.RequiresApi;
import android.support.annotation.WorkerThread;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Utility functions for Android TV. */
@RequiresApi(26)
public final class TvProviderUtils {

  private static final String TAG = "TvProviderUtils";
  /**
   * The column order here fixes the cursor indexes below. Reordering PROJECTION requires updating
   * ID_INDEX, DISPLAY_INDEX and PACKAGE_INDEX together.
   */
  private static final String[] PROJECTION = {
    BaseColumns._ID,
    TvContract.Channels.COLUMN_DISPLAY_NAME,
    TvContract.Channels.COLUMN_PACKAGE_NAME
  };
  /**
   * Positions into PROJECTION, valid only for cursors queried with it.
   */
  private static final int ID_INDEX = 0;
  private static final int DISPLAY_INDEX = 1;
  private static final int PACKAGE_INDEX = 2;

  /**
   * This method retrieves a channelName based on the channelId.
   *
   * @param context the Context to be used to retrieve channel names.
   * @param channelId the Channel id to be used in order to retrieve the cursor.
   * @return The channel name or null if not found.
   */
  public static String getChannelName(Context context, long channelId) {
    // Gets the cursor for channels.
    Cursor cursor =
        context
            .getContentResolver()
            .query(TvContract.buildChannelUri(channelId), PROJECTION, null, null, null);

    // Null is returned both when the provider gives no cursor and when no row matches the id.
    String channelName = null;
    if (cursor != null) {
      try {
        // A single-channel URI addresses at most one row, so only the first row is read.
        if (cursor.moveToFirst()) {
          channelName = cursor.getString(DISPLAY_INDEX);
        }
      } finally {
        // Closed in finally so the cursor is released even if reading the column throws.
        cursor.close();
      }
    } else {
      Log.e(TAG, "error loading channel " + channelId + ", cursor is null");
    }
    return channelName;
  }

  /**
   * Blocks or unblocks the package of a channel so that it matches the given blacklist.
   *
   * @param contentResolver the ContentResolver to be used in order to approve or reject the
   *     channel.
   * @param channelId the channel id that is going to be approved or rejected.
   * @param blacklist the blacklist of packages to be used in the approve or reject cycle.
   */
  @WorkerThread
  public static void syncChannelApproval(
      TvProviderContentResolverWrapper contentResolver, long channelId, List<String> blacklist) {
    // The provider calls below are blocking cross-process calls, so this must not run on the main
    // thread.
    ThreadUtils.checkWorkerThread();
    Log.d(TAG, "Syncing channel approval for " + channelId);

    Bundle blockListResult =
        contentResolver.call(TvContract.Channels.CONTENT_URI, "get_blocked_packages", null, null);

    // Without the provider's current blocked list there is nothing to compare against, so no block
    // state is changed.
    if (blockListResult == null) {
      return;
    }

    String[] allBlockedPackages =
        blockListResult.getStringArray("android.media.tv.extra.BLOCKED_PACKAGES");
    if (allBlockedPackages == null) {
      return;
    }

    // A set gives constant-time membership tests. Duplicate names in the returned array collapse
    // to one entry.
    Set<String> currentBlockedList = new HashSet<>(Arrays.asList(allBlockedPackages));

    // Gets the cursor for the current channel.
    Cursor cursor =
        contentResolver.query(TvContract.buildChannelUri(channelId), PROJECTION, null, null, null);

    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          final String packageName = cursor.getString(PACKAGE_INDEX);
          // A provider call is made only when the states differ. A blacklisted package that is not
          // yet blocked gets blocked, and a blocked package that is not blacklisted gets
          // unblocked. A package already matching the blacklist, or a missing channel row, causes
          // no call.
          if (blacklist.contains(packageName) && !currentBlockedList.contains(packageName)) {
            changePackageBlockState(contentResolver, packageName, true);
          } else if (!blacklist.contains(packageName) && currentBlockedList.contains(packageName)) {
            changePackageBlockState(contentResolver, packageName, false);
          }
        }
      } finally {
        cursor.close();
      }
    }
  }

  /**
   * Makes a channel browsable if it's not already.
   *
   * @param context the Context to be used to query to TvContract.
   * @param channelId the Channel id that is going to be verified if is visible or not.
   * @return True if the channel was made browsable, false in other case.
   */
  public static boolean makeChannelBrowsableIfNeeded(Context context, long channelId) {
    ContentValues values = new ContentValues();
    values.put(TvContract.Channels.COLUMN_BROWSABLE, true);

    TvProviderContentResolverWrapper contentResolver =
        new TvProviderContentResolverWrapper(context);
    // The selection limits the update to a channel that is still not browsable. An already
    // browsable channel updates 0 rows and returns false, while a hidden channel updates 1 row and
    // returns true.
    int rowsUpdated =
        contentResolver.update(
            TvContract.buildChannelUri(channelId),
            values,
            TvContract.Channels.COLUMN_BROWSABLE + "=0",
            null);
    return rowsUpdated > 0;
  }

  private static void changePackageBlockState(
      TvProviderContentResolverWrapper contentResolver, String packageName, boolean block) {
    // The package name travels as the call's string argument, and no extras are sent.
    String method = block ? "block_package" : "unblock_package";
    contentResolver.call(TvContract.Channels.CONTENT_URI, method, packageName, null);
  }

  /**
   * Bulk operation to change the package block state.
   *
   * @param contentResolver a TvProviderContentWrapper to be used in order to block the package.
   * @param packages a list of packages to be updated.
   * @param blocked true for block, false for unblock
   */
  public static void bulkChangePackageBlockState(
      TvProviderContentResolverWrapper contentResolver, List<String> packages, boolean blocked) {
    // Makes one provider call per package, in list order. An empty list makes no calls, and a
    // duplicate entry repeats the call.
    for (String packageName : packages) {
      changePackageBlockState(contentResolver, packageName, blocked);
    }
  }

  /**
   * Get Visible Channel Count
   *
   * @param context the Context to be used to query to TvContract.
   * @param packageName the Package name to be used to verify the channel count.
   * @return amount of visible channels.
   */
  public static int getVisibleChannelsForPackage(Context context, String packageName) {
    // Gets the cursor for channels.
    Cursor cursor =
        context
            .getContentResolver()
            .query(
                TvContract.Channels.CONTENT_URI,
                PROJECTION,
                "package_name=? AND browsable=1",
                new String[] {packageName},
                null);

    // Zero is returned both when no channel matches and when there is no cursor, so callers cannot
    // tell the two cases apart.
    int num = 0;
    if (cursor != null) {
      try {
        num = cursor.getCount();
      } finally {
        cursor.close();
      }
    }
    return num;
  }

  /**
   * Validates whether add channel should be processed.
   *
   * @param context Context to use
   * @param channelId ID of the channel to add
   * @param packageName Expected package name of the channel
   * @return True if the request is valid, false otherwise
   */
  public static boolean validateAddChannelRequest(
      Context context, long channelId, String packageName) {
    // The id picks one channel, and the selection also requires it to belong to packageName and
    // match the type filter. A channel owned by another package therefore yields an empty cursor.
    Cursor cursor =
        context
            .getContentResolver()
            .query(
                TvContract.buildChannelUri(channelId),
                PROJECTION,
                "type='TYPE_PREVIEW' AND package_name=?",
                new String[] {packageName},
                null);
    // A missing cursor counts as an invalid request.
    if (cursor == null) {
      return false;
    }
    try {
      return cursor.getCount() > 0;
    } finally {
      cursor.close();
    }
  }

  /**
   * Builds the preview program uri based on a programId.
   *
   * @param id the program id Path
   * @return the Uri associated to the preview program id.
   */
  public static Uri buildPreviewProgramUri(long id) {
    if (Build.VERSION.SDK_INT <= 25) {
      // TvContract.buildPreviewProgramUri is only available from API 26.
      Uri contentUri = Uri.parse("content://android.media.tv/preview_program");
      return ContentUris.withAppendedId(contentUri, id);
    } else {
      return TvContract.buildPreviewProgramUri(id);
    }
  }

  private static void addColumnToTable(
      Uri contentUri,
      TvProviderContentResolverWrapper contentResolver,
      String columnName,
      String type) {
    // The column name and SQL type go in the extras. The target table is named by the URI string
    // passed as the call's argument.
    Bundle args = new Bundle();
    args.putCharSequence("android.media.tv.extra.COLUMN_NAME", columnName);
    args.putCharSequence("android.media.tv.extra.DATA_TYPE", type);

    Bundle result = contentResolver.call(contentUri, "add_column", contentUri.toString(), args);
    // A null result is only logged. The caller carries on with the remaining columns, so one
    // failed column does not stop the others.
    if (result == null) {
      Log.e(TAG, "Adding new column " + columnName + " failed.");
    }
  }

  /**
   * Adds dynamic columns to the preview program, watch next program and channel tables if
   * missing.
   */
  public static void addDynamicColumnsIfMissing(Context context) {
    // Each table is queried and extended on its own. A null bundle or a null name array for one
    // table skips only that table.
    TvProviderContentResolverWrapper contentResolver =
        new TvProviderContentResolverWrapper(context);
    Bundle bundle =
        contentResolver.call(
            TvContract.PreviewPrograms.CONTENT_URI,
            "get_columns",
            TvContract.PreviewPrograms.CONTENT_URI.toString(),
            null);
    if (bundle != null) {
      String[] columnNames =
          bundle.getStringArray("android.media.tv.extra.EXISTING_COLUMN_NAMES");
      if (columnNames != null) {
        // Only absent columns are added, so once the schema is complete, repeated runs make no
        // add_column calls.
        Set<String> existingColumns = new HashSet<>(Arrays.asList(columnNames));
        if (!existingColumns.contains("genre")) {
          addColumnToTable(
              TvContract.PreviewPrograms.CONTENT_URI, contentResolver, "genre", "TEXT");
        }
        if (!existingColumns.contains("preview_audio_uri")) {
          addColumnToTable(
              TvContract.PreviewPrograms.CONTENT_URI,
              contentResolver,
              "preview_audio_uri",
              "TEXT");
        }
        if (!existingColumns.contains("logo_content_description")) {
          addColumnToTable(
              TvContract.PreviewPrograms.CONTENT_URI,
              contentResolver,
              "logo_content_description",
              "TEXT");
        }
        if (!existingColumns.contains("start_time_utc_millis")) {
          addColumnToTable(
              TvContract.PreviewPrograms.CONTENT_URI,
              contentResolver,
              "start_time_utc_millis",
              "INTEGER");
        }
        if (!existingColumns.contains("end_time_utc_millis")) {
          addColumnToTable(
              TvContract.PreviewPrograms.CONTENT_URI,
              contentResolver,
              "end_time_utc_millis",
              "INTEGER");
        }
        if (!existingColumns.contains("ad_id")) {
          addColumnToTable(
              TvContract.PreviewPrograms.CONTENT_URI, contentResolver, "ad_id", "TEXT");
        }
        if (!existingColumns.contains("tv_series_item_type")) {
          addColumnToTable(
              TvContract.PreviewPrograms.CONTENT_URI,
              contentResolver,
              "tv_series_item_type",
              "INTEGER");
        }
      } else {
        Log.e(TAG, "Querying existing column names in PreviewPrograms table returned empty array");
      }
    }

    // The watch next table gets the same column set as the preview program table.
    bundle =
        contentResolver.call(
            TvContract.WatchNextPrograms.CONTENT_URI,
            "get_columns",
            TvContract.WatchNextPrograms.CONTENT_URI.toString(),
            null);
    if (bundle != null) {
      String[] columnNames =
          bundle.getStringArray("android.media.tv.extra.EXISTING_COLUMN_NAMES");
      if (columnNames != null) {
        Set<String> existingColumns = new HashSet<>(Arrays.asList(columnNames));
        if (!existingColumns.contains("genre")) {
          addColumnToTable(
              TvContract.WatchNextPrograms.CONTENT_URI, contentResolver, "genre", "TEXT");
        }
        if (!existingColumns.contains("preview_audio_uri")) {
          addColumnToTable(
              TvContract.WatchNextPrograms.CONTENT_URI,
              contentResolver,
              "preview_audio_uri",
              "TEXT");
        }
        if (!existingColumns.contains("logo_content_description")) {
          addColumnToTable(
              TvContract.WatchNextPrograms.CONTENT_URI,
              contentResolver,
              "logo_content_description",
              "TEXT");
        }
        if (!existingColumns.contains("start_time_utc_millis")) {
          addColumnToTable(
              TvContract.WatchNextPrograms.CONTENT_URI,
              contentResolver,
              "start_time_utc_millis",
              "INTEGER");
        }
        if (!existingColumns.contains("end_time_utc_millis")) {
          addColumnToTable(
              TvContract.WatchNextPrograms.CONTENT_URI,
              contentResolver,
              "end_time_utc_millis",
              "INTEGER");
        }
        if (!existingColumns.contains("ad_id")) {
          addColumnToTable(
              TvContract.WatchNextPrograms.CONTENT_URI, contentResolver, "ad_id", "TEXT");
        }
        if (!existingColumns.contains("tv_series_item_type")) {
          addColumnToTable(
              TvContract.WatchNextPrograms.CONTENT_URI,
              contentResolver,
              "tv_series_item_type",
              "INTEGER");
        }
      } else {
        Log.e(TAG, "Query existing column names in WatchNextPrograms table return empty array");
      }
    }

    // The channel table has its own column set, different from the two program tables.
    bundle =
        contentResolver.call(
            TvContract.Channels.CONTENT_URI,
            "get_columns",
            TvContract.Channels.CONTENT_URI.toString(),
            null);
    if (bundle != null) {
      String[] columnNames =
          bundle.getStringArray("android.media.tv.extra.EXISTING_COLUMN_NAMES");
      if (columnNames != null) {
        Set<String> existingColumns = new HashSet<>(Arrays.asList(columnNames));
        if (!existingColumns.contains("system_channel_key")) {
          addColumnToTable(
              TvContract.Channels.CONTENT_URI, contentResolver, "system_channel_key", "TEXT");
        }
        if (!existingColumns.contains("configuration_display_order")) {
          addColumnToTable(
              TvContract.Channels.CONTENT_URI,
              contentResolver,
              "configuration_display_order",
              "INTEGER");
        }
        if (!existingColumns.contains("logo_content_description")) {
          addColumnToTable(
              TvContract.Channels.CONTENT_URI,
              contentResolver,
              "logo_content_description",
              "TEXT");
        }
        if (!existingColumns.contains("subtype")) {
          addColumnToTable(TvContract.Channels.CONTENT_URI, contentResolver, "subtype", "INTEGER");
        }
      } else {
        Log.e(TAG, "Query existing column names in channel table return empty array");
      }
    }
  }
}
