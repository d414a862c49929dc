/*
 * Creates, updates, looks up and deletes preview channels in the TV provider on behalf of other
 * installed packages, and draws their channel logos from those packages' icons. An inserted legacy
 * channel keeps its source package name in the internal provider data column, which
 * queryAllLegacyChannelsByProvider later reads back to map channel ids to packages. Insert and
 * update both finish by building a logo from the package icon, with a background coloured from a
 * palette of that icon, and storing it for the channel. Most public methods first call
 * ThreadUtils.checkWorkerThread, which throws IllegalStateException on the main thread while
 * thread checks are enabled. A failed insert or batch delete is logged rather than thrown.
 */
package com.google.android.tvrecommendations.util;

import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.media.tv.ChannelLogoUtils;
import android.support.media.tv.TvContractCompat;
import androidx.palette.graphics.Palette;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.tvrecommendations.R;
import com.google.android.tvrecommendations.shared.util.Constants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class TVChannelUtils {
    /**
     * Sentinel returned by insertLegacyChannel when the provider gives back no row URI.
     */
    public static final long NO_CHANNEL_ID = -1;
    private static final String TAG = "TVChannelUtils";
    /**
     * Gates the per-row logging in queryAllLegacyChannelsByProvider.
     */
    private static final boolean DEBUG = true;
    /**
     * Upper bound on how many package names joinStrings puts into the IN list; any names past the
     * 999th are left out of the query.
     */
    private static final int SQLITE_IN_CLAUSE_LIMIT = 999;

    /**
     * Creates and inserts a {@link TvContract.Channels#TYPE_PREVIEW} channel for a legacy app.
     *
     * @param inputServiceClass the class of {@link android.media.tv.TvInputService} intended
     * to handle corresponding TV inputs.
     * @param packageName the legacy application package name.
     * @return a new TV Channel Id if insertion succeeded, {@link #NO_CHANNEL_ID} otherwise.
     */
    @WorkerThread
    public static long insertLegacyChannel(Context context, Class inputServiceClass,
            String packageName) {
        ThreadUtils.checkWorkerThread();
        // Stays NO_CHANNEL_ID unless the insert below returns a URI.
        long channelId = NO_CHANNEL_ID;
        // Null when the package manager does not know the package, in which case the channel is
        // inserted with a null display name.
        String appName = getApplicationName(context, packageName);
        Log.d(TAG, "Insert channel " + appName + " for package: " + packageName);
        ContentValues values = new ContentValues();
        values.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
        values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, appName);
        // Records the source package so queryAllLegacyChannelsByProvider can map this channel back
        // to it later.
        values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_DATA, packageName);
        values.put(TvContract.Channels.COLUMN_INPUT_ID,
                TvContract.buildInputId(new ComponentName(context, inputServiceClass)));

        // Make sure the app channels appear in the channel list.
        values.put(TvContract.Channels.COLUMN_BROWSABLE, true);
        values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI,
                TvUriUtils.getChannelAppLinkUri(packageName).toString());

        TvProviderContentResolverWrapper contentResolverWrapper =
                new TvProviderContentResolverWrapper(context);
        Uri uri = contentResolverWrapper.insert(TvContract.Channels.CONTENT_URI, values);
        if (uri != null) {
            // The new row id is the last path segment of the returned URI, so a URI ending in /42
            // gives 42.
            channelId = ContentUris.parseId(uri);
            Log.d(TAG, "Channel was inserted with id: " + channelId);
            // The logo is stored only after the row exists, because it is keyed by the new channel
            // id.
            storeChannelLogo(context, channelId, packageName);
        } else {
            Log.e(TAG, "Failed to insert channel for package: " + packageName);
        }
        return channelId;
    }

    @WorkerThread
    public static void updateChannel(Context context, long channelId, String packageName) {
        ThreadUtils.checkWorkerThread();
        ContentValues values = new ContentValues();
        // Only the display name is rewritten; the other columns set at insert keep their values,
        // and a package that is no longer installed sets the name to null.
        values.put(TvContract.Channels.COLUMN_DISPLAY_NAME,
                getApplicationName(context, packageName));
        TvProviderContentResolverWrapper contentResolverWrapper =
                new TvProviderContentResolverWrapper(context);
        contentResolverWrapper.update(TvContract.buildChannelUri(channelId), values, null, null);
        // The logo is rebuilt from the package's current icon on every update.
        storeChannelLogo(context, channelId, packageName);
    }

    /**
     * Queries package names for both legacy and non-legacy channels from the given collection
     * of legacy packages.
     *
     * @param legacyPackages the collection of legacy package names to search for.
     * @return the list of legacy package names from {@code legacyPackages} that have channels.
     */
    @WorkerThread
    public static Collection<String> queryPackageNamesForBothLegacyAndNonLegacyChannels(
            Context context, Collection<String> legacyPackages) {
        ThreadUtils.checkWorkerThread();
        // This early return is required: joinStrings on an empty collection would call
        // deleteCharAt(-1) and throw.
        if (legacyPackages.isEmpty()) {
            return Collections.emptyList();
        }
        final String[] projection = {TvContract.Channels.COLUMN_PACKAGE_NAME};
        // Package names are inlined as single-quoted literals, so for packages a and b the IN part
        // reads IN ('a','b'), and only preview-type channels match.
        final String where = String.format("%s = '%s' AND %s IN (%s)",
                TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW,
                TvContract.Channels.COLUMN_PACKAGE_NAME,
                joinStrings(legacyPackages, SQLITE_IN_CLAUSE_LIMIT));
        try (Cursor cursor = context.getContentResolver().query(TvContract.Channels.CONTENT_URI,
                projection, where, null, null)) {
            // One name is added per matching channel row, so a package with several preview
            // channels appears more than once; a null cursor or no rows gives an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                final List<String> packageNames = new ArrayList<>();
                do {
                    packageNames.add(cursor.getString(0));
                } while (cursor.moveToNext());
                return packageNames;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Queries package name for a non-legacy channel with the given {@code channelId}.
     *
     * @param channelId the channel id used to search for the corresponding package name.
     * @return the package name for the channel with given {@code channelId},
     * {@code null} if doesn't exist.
     */
    @WorkerThread
    public static String queryPackageNameForNonLegacyChannelId(Context context, long channelId) {
        ThreadUtils.checkWorkerThread();
        String packageName = null;
        final String[] projection = {TvContract.Channels.COLUMN_PACKAGE_NAME};
        // Channels owned by the package passed as the second selection argument are excluded, so a
        // channel id belonging to it yields null.
        final String where = "_id = ? AND package_name != ? AND type = ?";
        final String[] selectionArgs = new String[] {String.valueOf(channelId),
                "com.google.android.tvrecommendations", TvContract.Channels.TYPE_PREVIEW};
        try (Cursor cursor = context.getContentResolver().query(TvContract.Channels.CONTENT_URI,
                projection, where, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; _id is the row key, so at most one row can match.
                packageName = cursor.getString(0);
            }
        }
        return packageName;
    }

    /**
     * Queries all legacy channels that were inserted by the TVRecommendation app.
     *
     * @return the list of legacy channels with package name + channelId.
     */
    @WorkerThread
    public static Collection<ChannelInfo> queryAllLegacyChannelsByProvider(Context context) {
        ThreadUtils.checkWorkerThread();
        final String[] projection = {TvContract.Channels._ID,
                TvContract.Channels.COLUMN_INTERNAL_PROVIDER_DATA};
        // Selects rows whose package name is this app's own, i.e. channels this app inserted into
        // the provider.
        final String where = TvContract.Channels.COLUMN_PACKAGE_NAME + " = ?";
        final String[] selectionArgs = new String[] {context.getPackageName()};
        try (Cursor cursor = context.getContentResolver().query(TvContract.Channels.CONTENT_URI,
                projection, where, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Column indexes are looked up once, before the loop, rather than per row.
                final int idColumn = cursor.getColumnIndex(TvContract.Channels._ID);
                final int packageColumn = cursor.getColumnIndex(
                        TvContract.Channels.COLUMN_INTERNAL_PROVIDER_DATA);
                final List<ChannelInfo> channels = new ArrayList<>();
                do {
                    String packageName = cursor.getString(packageColumn);
                    // Rows with no stored source package, and rows whose stored value is the
                    // sponsored marker string, are skipped and never returned.
                    if (!TextUtils.isEmpty(packageName) && !"sponsored.legacy".equals(
                            packageName)) {
                        long channelId = cursor.getLong(idColumn);
                        if (DEBUG) {
                            Log.d(TAG, "package: " + packageName + " id: " + channelId);
                        }
                        channels.add(new ChannelInfo(packageName, channelId));
                    }
                } while (cursor.moveToNext());
                return channels;
            }
        }
        // Reached when the cursor is null or holds no rows.
        return Collections.emptyList();
    }

    /**
     * Queries all channel ids of sponsored channels that are owned by this packageName.
     * @param context the app context.
     * @return the list of sponsored channel ids.
     */
    @WorkerThread
    public static List<Long> querySponsoredChannelIds(Context context) {
        final String[] projection = {TvContract.Channels._ID};
        // Matches channels of the given package whose flag1 column equals
        // Constants.SPONSORED_CHANNEL_FLAG, passed as a string argument.
        final String selection = TvContract.Channels.COLUMN_PACKAGE_NAME
                + "= ? AND " + TvContract.Channels.COLUMN_INTERNAL_PROVIDER_FLAG1 + " = ?";
        final String[] selectionArgs = {"com.google.android.tvrecommendations",
                String.valueOf(Constants.SPONSORED_CHANNEL_FLAG)};
        final List<Long> channelIds = new ArrayList<>();

        try (Cursor cursor = context.getContentResolver().query(TvContract.Channels.CONTENT_URI,
                projection, selection, selectionArgs, null)) {
            if (cursor != null) {
                // A new cursor sits before the first row, so moveToNext visits every row, and an
                // empty cursor leaves the list empty.
                while (cursor.moveToNext()) {
                    channelIds.add(cursor.getLong(0));
                }
            }
        }

        return channelIds;
    }


    @WorkerThread
    public static void deleteChannels(Context context, Collection<Long> channelIds) {
        // Nothing to delete, so no batch is sent to the provider.
        if (channelIds.isEmpty()) {
            return;
        }
        final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // One delete operation is built per id, and all of them are sent together in a single
        // applyBatch call.
        for (long id : channelIds) {
            operations.add(ContentProviderOperation
                    .newDelete(TvContractCompat.buildChannelUri(id))
                    .build());
        }
        try {
            new TvProviderContentResolverWrapper(context).applyBatch(TvContract.AUTHORITY,
                    operations);
        } catch (OperationApplicationException | RemoteException e) {
            // The failure is only logged; callers get no signal whether any channel was removed.
            Log.e(TAG, "deleting channels failed", e);
        }
    }

    /**
     * Builds a comma-separated list of single-quoted values from at most numElements entries, in
     * iteration order: for [a, b, c] with numElements 2 the counter passes the limit on c and the
     * result is 'a','b'. The trailing comma is stripped at the end, so the collection must be
     * non-empty.
     */
    @WorkerThread
    private static String joinStrings(Collection<String> strings, int numElements) {
        final StringBuilder key = new StringBuilder();
        int i = 0;
        for (String s : strings) {
            if (++i > numElements) {
                break;
            }
            key.append("'").append(s).append("',");
        }
        key.deleteCharAt(key.length() - 1);
        return key.toString();
    }

    /**
     * Returns the package's user-visible label, or null when the package is not found.
     */
    @Nullable
    @WorkerThread
    private static String getApplicationName(@NonNull Context context,
            @NonNull String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0 /* no flags */);

        } catch (final PackageManager.NameNotFoundException e) {
            return null;
        }
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    /**
     * Returns the package icon converted to a bitmap, or null, after logging, when the package is
     * not found.
     */
    @Nullable
    @WorkerThread
    private static Bitmap getApplicationIcon(@NonNull Context context,
            @NonNull String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0 /* no flags */);

        } catch (final PackageManager.NameNotFoundException e) {
            Log.e(TAG, String.format("Getting application info for package %s failed", packageName));
            return null;
        }
        return GraphicsUtils.drawableToBitmap(packageManager.getApplicationIcon(applicationInfo));
    }

    /**
     * Scales the icon to the configured logo width, keeping its aspect ratio, and centres it on a
     * square bitmap. For example, a 200x100 icon has aspect 2.0; with a logo size of 80 and a
     * bitmap size of 100, the scaled icon is 80x40 and is drawn at left 10, top 30.
     */
    @WorkerThread
    private static Bitmap createChannelLogo(Context context, Bitmap applicationIcon) {
        // How this works:
        // - Scale the application icon to desired channel logo size
        // - Create a bitmap of desired maximum logo size
        // - Get color to be used for background of maximum logo size bitmap (darken vibrant color,
        // if not found use darken muted color, if not found use default background color)
        // - Fill bitmap with background color
        // - Draw scaled application icon on top of bitmap centered horizontally and vertically
        final Resources res = context.getResources();
        final float aspect = (float) applicationIcon.getWidth() / applicationIcon.getHeight();
        final int logoSize = res.getDimensionPixelSize(R.dimen.channel_logo_size);
        final int bitmapSize = res.getDimensionPixelSize(R.dimen.channel_logo_bitmap_size);
        final int left = (bitmapSize - logoSize) / 2;
        // The height is derived from the width and aspect, so the top offset centres the scaled
        // height rather than logoSize.
        final int top = (bitmapSize - (int) (logoSize / aspect)) / 2;
        final Bitmap scaledLogo = Bitmap.createScaledBitmap(applicationIcon, logoSize,
                (int) (logoSize / aspect), true);
        final Bitmap logoWithBackground = Bitmap.createBitmap(bitmapSize, bitmapSize,
                Bitmap.Config.ARGB_8888);
        final Palette palette = Palette.from(applicationIcon).generate();
        // Takes the vibrant swatch first, then the muted one, and falls back to TRANSPARENT as a
        // marker that neither swatch was found.
        int backgroundColor = palette.getVibrantColor(palette.getMutedColor(Color.TRANSPARENT));
        if (backgroundColor != Color.TRANSPARENT) {
            // The fraction is read with base and parent base 1, so the resource value is used
            // directly as the darkening factor.
            backgroundColor = ColorUtils.darkenColor(backgroundColor,
                    res.getFraction(R.fraction.channel_logo_background_darken_factor, 1, 1));
        } else {
            // When the palette found no colour, the app's default logo background colour is used
            // instead.
            backgroundColor = res.getColor(R.color.channel_logo_default_background, null);
        }
        final Canvas canvas = new Canvas(logoWithBackground);
        // The background fills the whole square before the icon is drawn over it, so transparent
        // parts of the icon show this colour.
        canvas.drawColor(backgroundColor);
        canvas.drawBitmap(scaledLogo, left, top, null);
        return logoWithBackground;
    }

    @WorkerThread
    private static void storeChannelLogo(Context context, long channelId, String packageName) {
        final Bitmap appIcon = getApplicationIcon(context, packageName);
        // Without an icon nothing is stored, and the channel keeps whatever logo it already had.
        if (appIcon == null) {
            Log.d(TAG, "Unable to get application icon, storing channel logo "
                    + "failed for channel id: " + channelId);
        } else {
            try {
                // The composed square logo is stored for this channel id through the support
                // library helper.
                ChannelLogoUtils.storeChannelLogo(context, channelId,
                        createChannelLogo(context, appIcon));
            } catch (IllegalArgumentException ex) {
                // An IllegalArgumentException from storing the logo is passed to the wrapper's
                // handler instead of propagating to the caller.
                TvProviderContentResolverWrapper.handleExceptionsIfNeeded(context, ex);
            }
            Log.d(TAG, "Channel logo was stored for channel id: " + channelId);
        }
    }

    private TVChannelUtils() {}

    /**
     * A class to store channel information.
     */
    public static class ChannelInfo {
        /**
         * Immutable pair of source package and channel id, as read back by
         * queryAllLegacyChannelsByProvider.
         */
        public final String packageName;
        public final long channelId;

        ChannelInfo(String packageName, long channelId) {
            this.packageName = packageName;
            this.channelId = channelId;
        }
    }
}
