package com.google.android.tvrecommendations.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.support.media.tv.PreviewProgram;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Utility class for storing recommendation programs as {@link PreviewProgram}s in the
 * {@link TvContract.PreviewPrograms} table.
 */
public class TvPreviewProgramUtils {
    /**
     * Log tag for every message from this class.
     */
    private static final String TAG = "TvPreviewProgramsDb";
    private static final boolean DEBUG = true;

    // Column that the unique program key is stored in.
    private static final String PROGRAM_NOTIF_KEY_COLUMN =
            TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID;
    /**
     * Sentinel returned by getProgramIdFromKey when no row stores the key. Provider row ids are
     * not negative, so -1 cannot clash with a real id.
     */
    private static final long NO_PROGRAM_ID = -1;
    /**
     * Holds info about a preview program read from the TvProvider.
     */
    public static class ProgramInfo {
        public final long programId;
        // The encoded key string stored to / read from the TvProvider
        private final String encodedProgramKey;
        public final String programKey;
        public final String title;
        public final String description;

        /**
         * Keeps both the stored, encoded key and its decoded form, so a row whose key fails to
         * decode can still be logged with its raw value.
         */
        ProgramInfo(long programId, String encodedProgramKey, String title, String description) {
            this.programId = programId;
            this.encodedProgramKey = encodedProgramKey;
            this.programKey = Uri.decode(encodedProgramKey);
            this.title = title;
            this.description = description;
        }

        @Override
        public String toString() {
            return String.format(Locale.US, "progamId: %d, encodedProgramKey: %s,"
                    + "programKey: %s, title: %s, description: %s",
                    programId, encodedProgramKey, programKey, title, description);
        }
    }

    /**
     * Inserts a {@link PreviewProgram} into the {@link TvContract.PreviewPrograms} table, or
     * updates the existing program stored under the same program key.
     *
     * @param context the application context
     * @param channelId the id of the channel to add the program to
     * @param programKey the key identifying the program; stored URI-encoded.
     * @param title the title of the program.
     * @param description a description of the program.
     * @param largeIcon an image used to pick the poster art aspect ratio.
     */
    @WorkerThread
    public static void insertProgram(Context context, long channelId, String programKey,
            CharSequence title, CharSequence description, Bitmap largeIcon) {
        // Every provider call below blocks, so this must not run on the main thread.
        ThreadUtils.checkWorkerThread();

        // The key is URI-encoded before it goes into the internal provider id column.
        // getProgramIdFromKey encodes the same way, so the lookup matches what was stored.
        PreviewProgram.Builder builder =
                new PreviewProgram.Builder()
                        .setChannelId(channelId)
                        .setTitle(!TextUtils.isEmpty(title) ? title.toString() : "")
                        // Clip type
                        .setType(4)
                        .setPosterArtUri(TvUriUtils.getPreviewProgramPosterArtUri(programKey))
                        .setPosterArtAspectRatio(
                                getPosterArtAspectRatio(largeIcon))
                        .setInternalProviderId(Uri.encode(programKey))
                        .setTransient(true)
                        .setIntentUri(TvUriUtils.getPreviewProgramLaunchUri(programKey));
        // An empty or null description is left out of the builder rather than written as an empty
        // string.
        if (!TextUtils.isEmpty(description)) {
            builder.setDescription(description.toString());
        }

        ContentValues values = builder.build().toContentValues();
        // Looks up an existing row first, so the same key updates one row in place instead of
        // adding duplicates.
        long oldProgramId = getProgramIdFromKey(context, programKey);
        TvProviderContentResolverWrapper cr = new TvProviderContentResolverWrapper(context);
        int rowsUpdated = 0;
        if (oldProgramId != NO_PROGRAM_ID) {
            Uri uri = TvProviderUtils.buildPreviewProgramUri(oldProgramId);
            rowsUpdated = cr.update(uri, values, null, null);
            if (rowsUpdated > 0 && DEBUG) {
                Log.d(TAG, "Program updated - id: " + oldProgramId);
            }
        }
        // Inserts when no row exists for the key, and also when that row was gone by the time the
        // update ran.
        if (rowsUpdated == 0) {
            Uri uri = cr.insert(TvContract.PreviewPrograms.CONTENT_URI, values);
            if (uri != null) {
                if (DEBUG) {
                    Log.d(TAG, "Program inserted with id: " + ContentUris.parseId(uri));
                }
            } else {
                Log.e(TAG, "Failed to insert program");
            }
        }
    }

    /**
     * Updates the {@link PreviewProgram} in the {@link TvContract.PreviewPrograms} table given
     * its programId.
     *
     * @param context       The application context.
     * @param programId     The programId generated by the TvProvider.
     * @param programKey      The decoded program key to reference the program.
     * @param title         The title or app name to be displayed.
     * @param description   The description of the program (or app) to be displayed.
     */
    @WorkerThread
    public static void updateProgram(
            Context context, long programId, String programKey,
            CharSequence title, CharSequence description) {
        ThreadUtils.checkWorkerThread();
        // Only the columns put here are written. The channel, type, aspect ratio and intent keep
        // their stored values.
        ContentValues values = new ContentValues();
        values.put(TvContract.PreviewPrograms.COLUMN_TITLE,
                !TextUtils.isEmpty(title) ? title.toString() : "");
        // An empty description leaves the stored description unchanged instead of clearing it.
        if (!TextUtils.isEmpty(description)) {
            values.put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION,
                    description.toString());
        }
        values.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI,
                TvUriUtils.getPreviewProgramPosterArtUri(programKey).toString());
        int rowsUpdated = new TvProviderContentResolverWrapper(context).update(
                TvProviderUtils.buildPreviewProgramUri(programId), values, null, null);
        if (rowsUpdated > 0) {
            if (DEBUG) {
                Log.d(TAG, String.format("Program updated with key %s, title %s",
                        programKey, title));
            }
        } else {
            Log.e(TAG, String.format("Failed to update program with key %s, title %s",
                    programKey, title));
        }
    }

    /**
     * Return map <programKey, ProgramInfo> of all programs that have our package as their
     * package name, excluding those in the given channels.
     */
    @WorkerThread
    public static Map<String, ProgramInfo> getAllOwnedPrograms(Context context,
            @NonNull List<Long> filteredChannelIds) {
        ThreadUtils.checkWorkerThread();
        // The key column is included so that each row can be keyed by its decoded program key.
        final String[] projection = {TvContract.PreviewPrograms._ID,
                TvContract.PreviewPrograms.COLUMN_TITLE,
                TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION,
                PROGRAM_NOTIF_KEY_COLUMN};
        String selection = TvContract.Programs.COLUMN_PACKAGE_NAME + " = ?";
        // Adds the exclusion only for a non-empty list. buildProgramsSelection cannot produce
        // valid SQL from an empty one.
        if (!filteredChannelIds.isEmpty()) {
            selection = selection + " AND " + buildProgramsSelection(filteredChannelIds);
        }
        final String[] selectionArgs = new String[]{"com.google.android.tvrecommendations"};

        // If the query returns a null cursor, this map comes back empty.
        Map<String, ProgramInfo> programsMap = new HashMap<>();
        try (Cursor cursor = context.getContentResolver().query(
                TvContract.PreviewPrograms.CONTENT_URI, projection, selection, selectionArgs,
                null)) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Column indices are resolved once, outside the row loop.
                    int _idColumnIndex = cursor.getColumnIndex(TvContract.PreviewPrograms._ID);
                    int titleColumnIndex = cursor.getColumnIndex(
                            TvContract.PreviewPrograms.COLUMN_TITLE);
                    int descColumnIndex = cursor.getColumnIndex(
                            TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION);
                    int programKeyColumnIndex = cursor.getColumnIndex(PROGRAM_NOTIF_KEY_COLUMN);
                    do {
                        ProgramInfo info =
                                new ProgramInfo(cursor.getLong(_idColumnIndex),
                                        cursor.getString(programKeyColumnIndex),
                                        cursor.getString(titleColumnIndex),
                                        cursor.getString(descColumnIndex));
                        // Rows whose key is empty after decoding are skipped. When two rows decode
                        // to the same key, the later row replaces the earlier one in the map.
                        if (!TextUtils.isEmpty(info.programKey)) {
                            programsMap.put(info.programKey, info);
                        } else {
                            Log.e(TAG, String.format("Failed to decode program key %s, for"
                                    + " recommendation %s, dropping it", info.encodedProgramKey,
                                    info));
                        }
                    } while (cursor.moveToNext());
                }
            }
        }
        return programsMap;
    }

    /**
     * Generates a query condition to exclude preview programs for the given list of channel ids.
     *
     * @param filteredChannelIds A list of channel ids for which preview program data should
     *                           not be returned.
     */
    private static String buildProgramsSelection(@NonNull List<Long> filteredChannelIds) {
        StringBuilder query = new StringBuilder(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID
                + " NOT IN(");
        // Ids are appended as numbers, not as selection arguments. Only numeric text ends up in
        // the SQL.
        for (long channelId : filteredChannelIds) {
            query.append(channelId).append(',');
        }
        // Remove the last comma.
        query.setLength(query.length() - 1);
        query.append(')');
        return query.toString();
    }

    /**
     * Deletes the program with the given program key.
     *
     * @param context    the application context
     * @param programKey the program key associated with the program
     */
    @WorkerThread
    public static void deleteProgram(Context context, String programKey) {
        ThreadUtils.checkWorkerThread();
        if (DEBUG) {
            Log.d(TAG, "Delete program with with program key: " + programKey);
        }
        long programId = getProgramIdFromKey(context, programKey);
        // A key with no stored row is a no-op.
        if (programId != NO_PROGRAM_ID) {
            Uri uri = TvProviderUtils.buildPreviewProgramUri(programId);
            int deletedRows = new TvProviderContentResolverWrapper(context).delete(uri, null, null);
            if (DEBUG && deletedRows > 0) {
                Log.d(TAG, "Program with id: " + programId
                        + " was deleted, total rows deleted: " + deletedRows);
            }
        }
    }

    /**
     * Returns the generated internal programId (_ID) for a given provided program key.
     * Returns -1 if no program associated with the key exists.
     * @param programKey The program key, stored URI-encoded as the internal provider id.
     */
    @WorkerThread
    private static long getProgramIdFromKey(Context context, String programKey) {
        ThreadUtils.checkWorkerThread();
        long programId = NO_PROGRAM_ID;
        final String[] projection = {TvContract.PreviewPrograms._ID};
        final String selection = PROGRAM_NOTIF_KEY_COLUMN + " = ?";
        // The key is encoded here to match the encoded form stored by insertProgram.
        final String[] selectionArgs = new String[] {Uri.encode(programKey)};

        // This uses the plain ContentResolver, so errors from a disabled TvProvider are not
        // tolerated here. If several rows share the key, only the first row's id is returned.
        try (Cursor cursor = context.getContentResolver().query(
                TvContract.PreviewPrograms.CONTENT_URI, projection, selection, selectionArgs,
                null)) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    programId = cursor.getLong(0);
                }
            }
        }
        return programId;
    }

    // Maps the image's width/height ratio to a poster art aspect ratio value; 3 when unknown.
    private static int getPosterArtAspectRatio(Bitmap posterArt) {
        // A null image, or one with a zero width or height, falls back to 3, which also avoids
        // dividing by zero.
        if (posterArt == null) {
            return 3;
        }
        int width = posterArt.getWidth();
        int height = posterArt.getHeight();
        if (width == 0 || height == 0) {
            return 3;
        }
        // Example: 1920x1080 gives 1.777, which is at least 1.638, so the result is 0. 1000x1000
        // gives 1.0, which falls in the 0.8469 band, so the result is 3.
        float aspectRatio = (float) width / (float) height;
        if (aspectRatio >= 1.638) {
            // around 16:9
            return 0;
        }
        if (aspectRatio >= 1.416) {
            // around 3:2
            return 1;
        }
        if (aspectRatio >= 1.166) {
            // around 4:3
            return 2;
        }
        if (aspectRatio >= 0.8469) {
            // around 1:1
            return 3;
        }
        if (aspectRatio >= 0.6803) {
            return 5;
        }
        // around 2:3 and narrower
        return 4;

    }

    private TvPreviewProgramUtils() {}
}
