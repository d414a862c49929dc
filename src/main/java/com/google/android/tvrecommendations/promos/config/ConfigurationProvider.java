/*
 * Serves per-channel configuration as a read-only content provider under the tvrecs.config
 * authority. onCreate caches the application context and a ConfigStore. A query on the channel
 * path loads the store on first use, then turns each ChannelConfig into one cursor row holding the
 * requested columns. insert, update and delete throw UnsupportedOperationException, and getType
 * returns null.
 */
package com.google.android.tvrecommendations.promos.config;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;

import java.util.List;

import unnamed.ChannelConfig;
import unnamed.ConfigStore;
import com.google.android.libraries.phenotype.client.Flag;
import unnamed.FlagRecord;
import unnamed.PromoSyncReason;
import unnamed.ProtoBuilder;
import unnamed.Logging;

/** Provides access to dynamic configuration data for channels. */
public class ConfigurationProvider extends ContentProvider {

  /** Unique identifier for the content provider. */
  private static final String AUTHORITY = "tvrecs.config";

  /**
   * Unregistered URIs match as -1, which query's default branch rejects.
   */
  private static final UriMatcher uriMatcher = new UriMatcher(-1);

  private static final int CHANNEL_IDENTIFIER = 1;

  /**
   * This is the projection used when the caller passes null, and its names match the switch cases
   * in query.
   */
  private static final String[] COLUMNS;

  static {
    uriMatcher.addURI(AUTHORITY, "channel", CHANNEL_IDENTIFIER);
    COLUMNS = new String[] {"system_channel_key", "position", "sponsored", "can_move", "can_hide"};
  }

  private Context appContext;
  private ConfigStore configStore;

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException(
        "Cannot insert into that URI: ".concat(String.valueOf(uri)));
  }

  @Override
  public final String getType(Uri uri) {
    return null;
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    throw new UnsupportedOperationException(
        "Cannot insert into that URI: ".concat(String.valueOf(uri)));
  }

  @Override
  public final boolean onCreate() {
    if (appContext == null) {
      appContext = getContext().getApplicationContext();
    }
    Flag.init(appContext);
    if (configStore == null) {
      configStore = ConfigStore.getInstance(appContext);
    }
    return true;
  }

  @Override
  public final Cursor query(
      Uri uri, String[] projection, String whereClause, String[] whereArgs, String sortOrder) {
    switch (uriMatcher.match(uri)) {
      case CHANNEL_IDENTIFIER:
        ConfigStore store = configStore;
        List<ChannelConfig> channels;
        // The loaded check, the load and the read of channelConfigs all happen under the store's
        // lock. Concurrent queries therefore see one consistent state, and only one thread at a
        // time can attempt the load.
        synchronized (store.lock) {
          if (!store.loaded) {
            // Record that the configuration was requested through this provider.
            ProtoBuilder builder = FlagRecord.DEFAULT_INSTANCE.newBuilder();
            // The record handed to load has active set to true, count set to
            // CONFIGURATION_PROVIDER's number and timestamp set to the elapsed realtime since
            // boot. Before each field write, copyOnWrite is called if the builder's instance is
            // not mutable.
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ((FlagRecord) builder.instance).active = true;
            PromoSyncReason event = PromoSyncReason.CONFIGURATION_PROVIDER;
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ((FlagRecord) builder.instance).count = event.getNumber();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }
            ((FlagRecord) builder.instance).timestamp = elapsedRealtime;
            store.load((FlagRecord) builder.build());
          }
          // load may leave the store unloaded. In that case channels stays null and query returns
          // a null cursor rather than an empty one.
          if (store.loaded) {
            channels = store.channelConfigs;
          } else {
            channels = null;
          }
        }
        // A caller's projection may name any columns, and columns outside the five known names
        // stay null in every row.
        if (projection == null) {
          projection = COLUMNS;
        }
        MatrixCursor cursor = null;
        if (channels != null) {
          cursor = new MatrixCursor(projection);
          int i = 0;
          for (int size = channels.size(); i < size; i++) {
            ChannelConfig channelConfig = channels.get(i);
            // Values are placed by column index, so each row follows the projection's order. For
            // example, the projection {position, system_channel_key} gives rows of [position,
            // key].
            Object[] rowValues = new Object[cursor.getColumnCount()];
            int j = 0;
            for (int columnCount = cursor.getColumnCount(); j < columnCount; j++) {
              switch (cursor.getColumnName(j)) {
                case "system_channel_key":
                  rowValues[j] = channelConfig.sysChannelKey;
                  break;
                case "position":
                  rowValues[j] = channelConfig.channelPosition;
                  break;
                case "sponsored":
                  // Boolean settings are exposed as the integers 1 or 0.
                  rowValues[j] = channelConfig.sponsored ? 1 : 0;
                  break;
                case "can_move":
                  rowValues[j] = channelConfig.canMoveChannel ? 1 : 0;
                  break;
                case "can_hide":
                  rowValues[j] = channelConfig.canHideChannel ? 1 : 0;
                  break;
              }
            }
            cursor.addRow(rowValues);
          }
          // Registers the query URI so observers notified on it can query again.
          cursor.setNotificationUri(appContext.getContentResolver(), uri);
        }
        return cursor;
      default:
        throw new IllegalArgumentException(
            Logging.formatMessage(uri, "Invalid URI: ", " specified."));
    }
  }

  @Override
  public final int update(Uri uri, ContentValues values, String whereClause, String[] whereArgs) {
    throw new UnsupportedOperationException(
        "Cannot insert into that URI: ".concat(String.valueOf(uri)));
  }
}
