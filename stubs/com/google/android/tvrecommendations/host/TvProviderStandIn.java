/*
 * Keeps channels, preview and watch-next programs in one SQLite database and answers every URI and
 * call with no permission check, so any caller may read and write every package's rows and make
 * the system-only calls, which the platform provider limits to callers holding its system
 * permissions.
 */
package com.google.android.tvrecommendations.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the system TV provider (authority {@code android.media.tv}, package
 * {@code com.android.providers.tv}), which the host (Robolectric) does not have.
 *
 * <p>SQLite-backed, with the tables, columns and calls the app uses: {@code channel[/#]},
 * {@code channel/#/logo} (written as a file), {@code preview_program[/#]},
 * {@code watch_next_program[/#]}, and the system-only calls {@code get_columns},
 * {@code add_column}, {@code get_blocked_packages}, {@code block_package} and
 * {@code unblock_package}. Like the platform provider it fills {@code package_name} with the
 * calling package on insert, deletes a channel's preview programs with the channel, and on
 * {@code block_package} deletes the package's preview channels and programs. The columns that the
 * app adds itself ({@code TvProviderUtils.addMissingColumns}) are not created up front.
 *
 * <p>The start and the tests register it:
 * {@code Robolectric.setupContentProvider(TvProviderStandIn.class, "android.media.tv")}.
 */
public class TvProviderStandIn extends ContentProvider {
    private static final String CHANNELS = "channels";
    private static final String PREVIEW_PROGRAMS = "preview_programs";
    private static final String WATCH_NEXT_PROGRAMS = "watch_next_programs";
    private static final String BLOCKED_PACKAGES = "blocked_packages";

    private static final int MATCH_CHANNEL = 1;
    private static final int MATCH_CHANNEL_ID = 2;
    private static final int MATCH_CHANNEL_LOGO = 3;
    private static final int MATCH_PREVIEW_PROGRAM = 4;
    private static final int MATCH_PREVIEW_PROGRAM_ID = 5;
    private static final int MATCH_WATCH_NEXT_PROGRAM = 6;
    private static final int MATCH_WATCH_NEXT_PROGRAM_ID = 7;

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URI_MATCHER.addURI(TvContract.AUTHORITY, "channel", MATCH_CHANNEL);
        URI_MATCHER.addURI(TvContract.AUTHORITY, "channel/#", MATCH_CHANNEL_ID);
        URI_MATCHER.addURI(TvContract.AUTHORITY, "channel/#/logo", MATCH_CHANNEL_LOGO);
        URI_MATCHER.addURI(TvContract.AUTHORITY, "preview_program", MATCH_PREVIEW_PROGRAM);
        URI_MATCHER.addURI(TvContract.AUTHORITY, "preview_program/#", MATCH_PREVIEW_PROGRAM_ID);
        URI_MATCHER.addURI(TvContract.AUTHORITY, "watch_next_program", MATCH_WATCH_NEXT_PROGRAM);
        URI_MATCHER.addURI(TvContract.AUTHORITY, "watch_next_program/#",
                MATCH_WATCH_NEXT_PROGRAM_ID);
    }

    /** Channel columns of the platform contract (API 26). */
    private static final String CHANNEL_COLUMNS =
            "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "package_name TEXT NOT NULL,"
                    + "input_id TEXT,"
                    + "type TEXT NOT NULL DEFAULT 'TYPE_OTHER',"
                    + "service_type TEXT NOT NULL DEFAULT 'SERVICE_TYPE_AUDIO_VIDEO',"
                    + "original_network_id INTEGER NOT NULL DEFAULT 0,"
                    + "transport_stream_id INTEGER NOT NULL DEFAULT 0,"
                    + "service_id INTEGER NOT NULL DEFAULT 0,"
                    + "display_number TEXT,"
                    + "display_name TEXT,"
                    + "network_affiliation TEXT,"
                    + "description TEXT,"
                    + "video_format TEXT,"
                    + "browsable INTEGER NOT NULL DEFAULT 0,"
                    + "searchable INTEGER NOT NULL DEFAULT 1,"
                    + "locked INTEGER NOT NULL DEFAULT 0,"
                    + "app_link_icon_uri TEXT,"
                    + "app_link_poster_art_uri TEXT,"
                    + "app_link_text TEXT,"
                    + "app_link_color INTEGER,"
                    + "app_link_intent_uri TEXT,"
                    + "internal_provider_data BLOB,"
                    + "internal_provider_flag1 INTEGER,"
                    + "internal_provider_flag2 INTEGER,"
                    + "internal_provider_flag3 INTEGER,"
                    + "internal_provider_flag4 INTEGER,"
                    + "version_number INTEGER,"
                    + "transient INTEGER NOT NULL DEFAULT 0,"
                    + "internal_provider_id TEXT";

    /** Columns shared by preview and watch-next programs in the platform contract (API 26). */
    private static final String PROGRAM_COLUMNS =
            "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "package_name TEXT NOT NULL,"
                    + "title TEXT,"
                    + "season_display_number TEXT,"
                    + "season_title TEXT,"
                    + "episode_display_number TEXT,"
                    + "episode_title TEXT,"
                    + "canonical_genre TEXT,"
                    + "short_description TEXT,"
                    + "long_description TEXT,"
                    + "video_width INTEGER,"
                    + "video_height INTEGER,"
                    + "audio_language TEXT,"
                    + "content_rating TEXT,"
                    + "poster_art_uri TEXT,"
                    + "thumbnail_uri TEXT,"
                    + "searchable INTEGER NOT NULL DEFAULT 1,"
                    + "internal_provider_data BLOB,"
                    + "internal_provider_flag1 INTEGER,"
                    + "internal_provider_flag2 INTEGER,"
                    + "internal_provider_flag3 INTEGER,"
                    + "internal_provider_flag4 INTEGER,"
                    + "version_number INTEGER,"
                    + "internal_provider_id TEXT,"
                    + "preview_video_uri TEXT,"
                    + "last_playback_position_millis INTEGER,"
                    + "duration_millis INTEGER,"
                    + "intent_uri TEXT,"
                    + "transient INTEGER NOT NULL DEFAULT 0,"
                    + "type INTEGER,"
                    + "poster_art_aspect_ratio INTEGER,"
                    + "thumbnail_aspect_ratio INTEGER,"
                    + "logo_uri TEXT,"
                    + "availability INTEGER,"
                    + "starting_price TEXT,"
                    + "offer_price TEXT,"
                    + "release_date TEXT,"
                    + "item_count INTEGER,"
                    + "live INTEGER NOT NULL DEFAULT 0,"
                    + "interaction_type INTEGER,"
                    + "interaction_count INTEGER,"
                    + "author TEXT,"
                    + "review_rating_style INTEGER,"
                    + "review_rating TEXT,"
                    + "browsable INTEGER NOT NULL DEFAULT 1,"
                    + "content_id TEXT";

    private SQLiteOpenHelper openHelper;

    @Override
    public boolean onCreate() {
        openHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int match = URI_MATCHER.match(uri);
        String table = tableFor(match, uri);
        if (isIdMatch(match)) {
            selection = DatabaseUtils.concatenateWhere("_id=?", selection);
            selectionArgs = idArgs(uri, selectionArgs);
        }
        Cursor cursor = openHelper.getReadableDatabase()
                .query(table, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = URI_MATCHER.match(uri);
        if (match != MATCH_CHANNEL && match != MATCH_PREVIEW_PROGRAM
                && match != MATCH_WATCH_NEXT_PROGRAM) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        // The platform marks each row with its owner. An in-process call has no calling package,
        // so the owner is then the app itself; a test acting as another app names it in the
        // values.
        if (!row.containsKey("package_name")) {
            row.put("package_name", callingPackage());
        }
        long id = openHelper.getWritableDatabase().insert(tableFor(match, uri), null, row);
        if (id < 0) {
            return null;
        }
        Uri rowUri;
        if (match == MATCH_CHANNEL) {
            rowUri = TvContract.buildChannelUri(id);
        } else if (match == MATCH_PREVIEW_PROGRAM) {
            rowUri = TvContract.buildPreviewProgramUri(id);
        } else {
            rowUri = TvContract.buildWatchNextProgramUri(id);
        }
        getContext().getContentResolver().notifyChange(rowUri, null);
        return rowUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = URI_MATCHER.match(uri);
        String table = tableFor(match, uri);
        if (isIdMatch(match)) {
            selection = DatabaseUtils.concatenateWhere("_id=?", selection);
            selectionArgs = idArgs(uri, selectionArgs);
        }
        int count = openHelper.getWritableDatabase()
                .update(table, values, selection, selectionArgs);
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = URI_MATCHER.match(uri);
        String table = tableFor(match, uri);
        if (isIdMatch(match)) {
            selection = DatabaseUtils.concatenateWhere("_id=?", selection);
            selectionArgs = idArgs(uri, selectionArgs);
        }
        int count = openHelper.getWritableDatabase().delete(table, selection, selectionArgs);
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case MATCH_CHANNEL:
                return TvContract.Channels.CONTENT_TYPE;
            case MATCH_CHANNEL_ID:
                return TvContract.Channels.CONTENT_ITEM_TYPE;
            case MATCH_CHANNEL_LOGO:
                return "image/png";
            case MATCH_PREVIEW_PROGRAM:
                return TvContract.PreviewPrograms.CONTENT_TYPE;
            case MATCH_PREVIEW_PROGRAM_ID:
                return TvContract.PreviewPrograms.CONTENT_ITEM_TYPE;
            case MATCH_WATCH_NEXT_PROGRAM:
                return TvContract.WatchNextPrograms.CONTENT_TYPE;
            case MATCH_WATCH_NEXT_PROGRAM_ID:
                return TvContract.WatchNextPrograms.CONTENT_ITEM_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /** Channel logos: {@code channel/<id>/logo}, one file per channel. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (URI_MATCHER.match(uri) != MATCH_CHANNEL_LOGO) {
            throw new FileNotFoundException(uri.toString());
        }
        long channelId = Long.parseLong(uri.getPathSegments().get(1));
        Cursor cursor = query(TvContract.buildChannelUri(channelId), new String[] {"_id"}, null,
                null, null);
        try {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
        } finally {
            cursor.close();
        }
        File logoDir = new File(getContext().getFilesDir(), "tv_provider_logos");
        logoDir.mkdirs();
        return ParcelFileDescriptor.open(new File(logoDir, String.valueOf(channelId)),
                ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        switch (method) {
            case TvContract.METHOD_GET_COLUMNS: {
                String table = arg == null ? null : tableForCall(Uri.parse(arg));
                return table == null ? null : columnNames(db, table);
            }
            case TvContract.METHOD_ADD_COLUMN: {
                String table = arg == null ? null : tableForCall(Uri.parse(arg));
                CharSequence columnName = extras == null
                        ? null : extras.getCharSequence(TvContract.EXTRA_COLUMN_NAME);
                CharSequence dataType = extras == null
                        ? null : extras.getCharSequence(TvContract.EXTRA_DATA_TYPE);
                // Column names and types can't be SQL parameters: only plain identifiers and
                // SQLite's storage types are taken.
                if (table == null || columnName == null || dataType == null
                        || !columnName.toString().matches("[A-Za-z_][A-Za-z0-9_]*")
                        || !dataType.toString().matches("(?i)TEXT|INTEGER|REAL|BLOB")) {
                    return null;
                }
                db.execSQL("ALTER TABLE " + table + " ADD " + columnName + " " + dataType);
                return columnNames(db, table);
            }
            case TvContract.METHOD_GET_BLOCKED_PACKAGES: {
                List<String> packages = new ArrayList<>();
                Cursor cursor = db.query(BLOCKED_PACKAGES, new String[] {"package_name"}, null,
                        null, null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        packages.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
                Bundle result = new Bundle();
                result.putStringArray(TvContract.EXTRA_BLOCKED_PACKAGES,
                        packages.toArray(new String[0]));
                return result;
            }
            case TvContract.METHOD_BLOCK_PACKAGE: {
                Bundle result = new Bundle();
                if (TextUtils.isEmpty(arg)) {
                    result.putInt(TvContract.EXTRA_RESULT_CODE,
                            TvContract.RESULT_ERROR_INVALID_ARGUMENT);
                    return result;
                }
                ContentValues row = new ContentValues();
                row.put("package_name", arg);
                db.insertWithOnConflict(BLOCKED_PACKAGES, null, row,
                        SQLiteDatabase.CONFLICT_IGNORE);
                // A blocked package loses its preview channels and programs.
                delete(TvContract.Channels.CONTENT_URI, "package_name=? AND type=?",
                        new String[] {arg, TvContract.Channels.TYPE_PREVIEW});
                delete(TvContract.PreviewPrograms.CONTENT_URI, "package_name=?",
                        new String[] {arg});
                delete(TvContract.WatchNextPrograms.CONTENT_URI, "package_name=?",
                        new String[] {arg});
                result.putInt(TvContract.EXTRA_RESULT_CODE, TvContract.RESULT_OK);
                return result;
            }
            case TvContract.METHOD_UNBLOCK_PACKAGE: {
                Bundle result = new Bundle();
                if (TextUtils.isEmpty(arg)) {
                    result.putInt(TvContract.EXTRA_RESULT_CODE,
                            TvContract.RESULT_ERROR_INVALID_ARGUMENT);
                    return result;
                }
                db.delete(BLOCKED_PACKAGES, "package_name=?", new String[] {arg});
                result.putInt(TvContract.EXTRA_RESULT_CODE, TvContract.RESULT_OK);
                return result;
            }
            default:
                return null;
        }
    }

    private String callingPackage() {
        String callingPackage = getCallingPackage();
        return callingPackage != null ? callingPackage : getContext().getPackageName();
    }

    /** The row id of {@code uri} first, then the caller's selection arguments. */
    private static String[] idArgs(Uri uri, String[] selectionArgs) {
        String[] idArg = {String.valueOf(ContentUris.parseId(uri))};
        return selectionArgs == null
                ? idArg : DatabaseUtils.appendSelectionArgs(idArg, selectionArgs);
    }

    private static boolean isIdMatch(int match) {
        return match == MATCH_CHANNEL_ID || match == MATCH_PREVIEW_PROGRAM_ID
                || match == MATCH_WATCH_NEXT_PROGRAM_ID;
    }

    private static String tableFor(int match, Uri uri) {
        switch (match) {
            case MATCH_CHANNEL:
            case MATCH_CHANNEL_ID:
                return CHANNELS;
            case MATCH_PREVIEW_PROGRAM:
            case MATCH_PREVIEW_PROGRAM_ID:
                return PREVIEW_PROGRAMS;
            case MATCH_WATCH_NEXT_PROGRAM:
            case MATCH_WATCH_NEXT_PROGRAM_ID:
                return WATCH_NEXT_PROGRAMS;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /** The table a get_columns / add_column call names by its content URI; null if none. */
    private static String tableForCall(Uri tableUri) {
        switch (URI_MATCHER.match(tableUri)) {
            case MATCH_CHANNEL:
                return CHANNELS;
            case MATCH_PREVIEW_PROGRAM:
                return PREVIEW_PROGRAMS;
            case MATCH_WATCH_NEXT_PROGRAM:
                return WATCH_NEXT_PROGRAMS;
            default:
                return null;
        }
    }

    private static Bundle columnNames(SQLiteDatabase db, String table) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        Bundle result = new Bundle();
        result.putStringArray(TvContract.EXTRA_EXISTING_COLUMN_NAMES,
                names.toArray(new String[0]));
        return result;
    }

    private static final class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "tv_provider_stand_in.db", null, 1);
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            db.setForeignKeyConstraintsEnabled(true);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + CHANNELS + " (" + CHANNEL_COLUMNS + ")");
            db.execSQL("CREATE TABLE " + PREVIEW_PROGRAMS + " (" + PROGRAM_COLUMNS
                    + ",channel_id INTEGER,weight INTEGER,"
                    + "FOREIGN KEY(channel_id) REFERENCES " + CHANNELS
                    + "(_id) ON UPDATE CASCADE ON DELETE CASCADE)");
            db.execSQL("CREATE TABLE " + WATCH_NEXT_PROGRAMS + " (" + PROGRAM_COLUMNS
                    + ",watch_next_type INTEGER,last_engagement_time_utc_millis INTEGER)");
            db.execSQL("CREATE TABLE " + BLOCKED_PACKAGES + " (package_name TEXT PRIMARY KEY)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
