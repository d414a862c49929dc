/*
 * Runs common TV provider tasks: counting and checking channels with direct queries, blocking
 * packages, marking channels browsable, and adding table columns. addMissingColumns fetches each
 * table's existing column names with a "get_columns" call. It then calls addColumn, which sends
 * "add_column", for each expected column missing from that set. Calls made through
 * TvProviderResolver return null or -1 after a handled provider error, and these methods treat
 * that as failure or skip the table. Direct ContentResolver queries get no such handling.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.media.tv.TvContract.Channels;
import android.media.tv.TvContract.PreviewPrograms;
import android.media.tv.TvContract.WatchNextPrograms;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Util methods of common TvProvider related tasks. */
public final class TvProviderUtils {
  /**
   * Cursors built with this projection are only asked for their row count, so the chosen columns
   * do not change any result here.
   */
  public static final String[] CHANNEL_PROJECTION = {"_id",
      "display_name",
      "package_name"};

  /** Counts the browsable channels of the given {@code packageName}. */
  public static int countBrowsableChannels(Context context, String packageName) {
    // Stays 0 when the query returns a null cursor.
    int count = 0;
    ContentResolver resolver = context.getContentResolver();
    // Only browsable rows of exactly this package match, and the package name is bound as an
    // argument rather than joined into the selection.
    Cursor cursor = resolver.query(Channels.CONTENT_URI,
        CHANNEL_PROJECTION, "package_name=? AND browsable=1",
        new String[]{packageName}, null);

    if (cursor != null) {
      try {
        count = cursor.getCount();
      } finally {
        // Closing in finally releases the cursor even if getCount throws.
        cursor.close();
      }
    }
    return count;
  }

  /*
   * Adds the expected columns that are missing from the PreviewPrograms, WatchNextPrograms and
   * Channels tables.
   */
  public static void addMissingColumns(Context context) {
    Set<String> columnNames;
    Bundle existingColumns;
    TvProviderResolver wrapper = new TvProviderResolver(context);
    existingColumns = wrapper.call(PreviewPrograms.CONTENT_URI, "get_columns",
        PreviewPrograms.CONTENT_URI.toString(), null);
    // A null Bundle comes from a provider error the wrapper handled, and the PreviewPrograms table
    // is then skipped without a log, unlike a missing name array, which is logged.
    if (existingColumns != null) {
      String[] columnNamesArray =
          existingColumns.getStringArray("android.media.tv.extra.EXISTING_COLUMN_NAMES");
      if (columnNamesArray != null) {
        // The HashSet makes each membership check below a constant-time lookup, and duplicate
        // names in the array collapse.
        columnNames = new HashSet<>(Arrays.asList(columnNamesArray));
        // Each check runs on its own, so a failed addColumn does not stop the rest. For example,
        // if only "genre" and "ad_id" are missing, exactly two add_column calls are made.
        if (!columnNames.contains("genre")) {
          addColumn(PreviewPrograms.CONTENT_URI, wrapper, "genre", "TEXT");
        }
        if (!columnNames.contains("preview_audio_uri")) {
          addColumn(PreviewPrograms.CONTENT_URI, wrapper,
              "preview_audio_uri", "TEXT");
        }
        if (!columnNames.contains("logo_content_description")) {
          addColumn(PreviewPrograms.CONTENT_URI, wrapper,
              "logo_content_description", "TEXT");
        }
        if (!columnNames.contains("start_time_utc_millis")) {
          addColumn(PreviewPrograms.CONTENT_URI, wrapper,
              "start_time_utc_millis", "INTEGER");
        }
        if (!columnNames.contains("end_time_utc_millis")) {
          addColumn(PreviewPrograms.CONTENT_URI, wrapper,
              "end_time_utc_millis", "INTEGER");
        }
        if (!columnNames.contains("ad_id")) {
          addColumn(PreviewPrograms.CONTENT_URI, wrapper, "ad_id",
              "TEXT");
        }
        if (!columnNames.contains("tv_series_item_type")) {
          addColumn(PreviewPrograms.CONTENT_URI, wrapper,
              "tv_series_item_type", "INTEGER");
        }
      } else {
        Log.e("TvProviderUtils",
            "Querying existing column names in PreviewPrograms table returned empty array");
      }
    }
    // WatchNextPrograms expects the same seven columns as PreviewPrograms plus "series_id".
    existingColumns = wrapper.call(WatchNextPrograms.CONTENT_URI,
        "get_columns", WatchNextPrograms.CONTENT_URI.toString(), null);
    if (existingColumns != null) {
      String[] columnNamesArray =
          existingColumns.getStringArray("android.media.tv.extra.EXISTING_COLUMN_NAMES");
      if (columnNamesArray != null) {
        columnNames = new HashSet<>(Arrays.asList(columnNamesArray));
        if (!columnNames.contains("genre")) {
          addColumn(WatchNextPrograms.CONTENT_URI, wrapper, "genre",
              "TEXT");
        }
        if (!columnNames.contains("preview_audio_uri")) {
          addColumn(WatchNextPrograms.CONTENT_URI, wrapper,
              "preview_audio_uri", "TEXT");
        }
        if (!columnNames.contains("logo_content_description")) {
          addColumn(WatchNextPrograms.CONTENT_URI, wrapper,
              "logo_content_description", "TEXT");
        }
        if (!columnNames.contains("start_time_utc_millis")) {
          addColumn(WatchNextPrograms.CONTENT_URI, wrapper,
              "start_time_utc_millis", "INTEGER");
        }
        if (!columnNames.contains("end_time_utc_millis")) {
          addColumn(WatchNextPrograms.CONTENT_URI, wrapper,
              "end_time_utc_millis", "INTEGER");
        }
        if (!columnNames.contains("ad_id")) {
          addColumn(WatchNextPrograms.CONTENT_URI, wrapper, "ad_id",
              "TEXT");
        }
        if (!columnNames.contains("tv_series_item_type")) {
          addColumn(WatchNextPrograms.CONTENT_URI, wrapper,
              "tv_series_item_type", "INTEGER");
        }
        if (!columnNames.contains("series_id")) {
          addColumn(WatchNextPrograms.CONTENT_URI, wrapper, "series_id",
              "TEXT");
        }
      } else {
        Log
            .e("TvProviderUtils",
                "Query existing column names in WatchNextPrograms table return empty array");
      }
    }
    // Channels expects its own four columns, including "logo_content_description", which the
    // program tables also expect.
    existingColumns = wrapper.call(Channels.CONTENT_URI, "get_columns",
        Channels.CONTENT_URI.toString(), null);
    if (existingColumns != null) {
      String[] columnNamesArray =
          existingColumns.getStringArray("android.media.tv.extra.EXISTING_COLUMN_NAMES");
      if (columnNamesArray != null) {
        columnNames = new HashSet<>(Arrays.asList(columnNamesArray));
        if (!columnNames.contains("system_channel_key")) {
          addColumn(Channels.CONTENT_URI, wrapper, "system_channel_key", "TEXT");
        }
        if (!columnNames.contains("configuration_display_order")) {
          addColumn(Channels.CONTENT_URI, wrapper,
              "configuration_display_order", "INTEGER");
        }
        if (!columnNames.contains("logo_content_description")) {
          addColumn(Channels.CONTENT_URI, wrapper, "logo_content_description",
              "TEXT");
        }
        if (!columnNames.contains("subtype")) {
          addColumn(Channels.CONTENT_URI, wrapper, "subtype", "INTEGER");
        }
      } else {
        Log.e("TvProviderUtils",
            "Query existing column names in channel table return empty array");
      }
    }
  }

  /**
   * Makes one provider call per package in list order. A handled provider error on one package
   * does not stop the loop, but a rethrown exception does.
   */
  public static void setPackagesBlocked(TvProviderResolver wrapper, List<String> packageNames,
      boolean blocked) {
    for (String packageName : packageNames) {
      setPackageBlocked(wrapper, packageName, blocked);
    }
  }

  public static void setPackageBlocked(TvProviderResolver wrapper, String packageName,
      boolean blocked) {
    // The flag picks the provider method; the package name travels as the call's string argument,
    // with no extras.
    String method = true == blocked ? "block_package"
        : "unblock_package";
    // The returned Bundle is discarded, so the caller gets no sign of whether the change took
    // effect.
    wrapper.call(Channels.CONTENT_URI, method, packageName, null);
  }

  /**
   * Marks a non-browsable channel as browsable. Returns whether the channel was updated.
   */
  public static boolean makeChannelBrowsable(Context context, long channelId) {
    ContentValues update = new ContentValues();
    // The "browsable=0" selection limits the update to a non-browsable row. An already-browsable
    // channel therefore updates 0 rows and returns false, and -1 from a handled provider error
    // also gives false.
    update.put("browsable", true);
    return new TvProviderResolver(context)
        .update(TvContract.buildChannelUri(channelId), update, "browsable=0") > 0;
  }

  public static boolean hasPreviewChannel(Context context, long channelId, String packageName) {
    // Uses the plain ContentResolver, so a provider URI error here reaches the caller instead of
    // being handled.
    Cursor cursor = context.getContentResolver()
        .query(TvContract.buildChannelUri(channelId), CHANNEL_PROJECTION,
            "type='TYPE_PREVIEW' AND package_name=?", new String[]{packageName}, null);
    boolean exists = false;
    if (cursor != null) {
      try {
        // True only when the channel's row also matches both the preview type and the package
        // name.
        exists = cursor.getCount() > 0;
      } finally {
        cursor.close();
      }
    }

    return exists;
  }

  private static void addColumn(Uri uri, TvProviderResolver resolver, String columnName,
      String type) {
    // The column name and its SQL type travel as extras, while the table URI string is passed as
    // the call's argument.
    Bundle arguments = new Bundle();
    arguments.putCharSequence("android.media.tv.extra.COLUMN_NAME", columnName);
    arguments.putCharSequence("android.media.tv.extra.DATA_TYPE", type);
    Bundle result = resolver
        .call(uri, "add_column", uri.toString(), arguments);
    // Failure is only logged; the caller of addColumn is not told that the column is still
    // missing.
    if (result == null) {
      Log.e("TvProviderUtils", Logging.surround(columnName, "Adding new column ", " failed."));
    }
  }
}
