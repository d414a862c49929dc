/*
 * Reconciles the TV provider's channels owned by this app with the installed packages and with the
 * packages' own preview channels. A first query reads each owned channel's row id and the package
 * name stored in internal_provider_data; channels whose package no longer resolves are deleted,
 * and the rest fill the manager's shared channelIds map. A second query finds which of those
 * packages already publish a TYPE_PREVIEW channel; for each one, this app's channel is deleted and
 * its map entry dropped. Every package left in the map is then passed to removeChannel.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class ChannelSyncTask implements Runnable {
    /**
     * Manager whose channelIds map, from package name to channel row id, this task fills and then
     * prunes; its appContext supplies the content resolver and package manager used throughout.
     */
    final RecommendationsManager channelsHelper;

    @Override
    public final void run() {
        final RecommendationsManager channelManager = this.channelsHelper;
        channelManager.checkMainThread();
        BackgroundThreads.assertWorkerThread();

        // Only the row id and internal_provider_data are read, and the latter is treated as a
        // package name by the getApplicationInfo lookup below.
        final String[] strArray = new String[]{"_id", "internal_provider_data"};
        final String[] selectionArgs =
            new String[]{channelManager.appContext.getPackageName()};
        List<KeyedTimestamp> keyedTimestamps;
        final Cursor channelsCursor = channelManager.appContext
            .getContentResolver()
            .query(
                TvContract.Channels.CONTENT_URI,
                strArray,
                "package_name = ?",
                selectionArgs,
                null);
        try {
            // A null cursor or an empty result leaves an empty list, so no channel is deleted and
            // the map is not touched by the first pass.
            if (channelsCursor != null && channelsCursor.moveToFirst()) {
                final int idColumnIndex = channelsCursor.getColumnIndex("_id");
                final int providerDataColumnIndex =
                    channelsCursor.getColumnIndex("internal_provider_data");
                final List<KeyedTimestamp> timestamps = new ArrayList<>();
                do {
                    final String providerData =
                        channelsCursor.getString(providerDataColumnIndex);
                    // Rows with empty provider data or the sponsored.legacy marker are skipped, so
                    // they are never deleted or mapped by this task.
                    if (!TextUtils.isEmpty(providerData)
                        && !"sponsored.legacy".equals(providerData)) {
                        // The timestamp field of KeyedTimestamp carries the channel _id here, not
                        // a time.
                        timestamps.add(new KeyedTimestamp(providerData,
                            channelsCursor.getLong(idColumnIndex)));
                    }
                } while (channelsCursor.moveToNext());
                keyedTimestamps = timestamps;
            } else {
                keyedTimestamps = Collections.<KeyedTimestamp>emptyList();
            }
            // The success path closes the cursor here, while the catch closes it before rethrowing
            // and attaches any close failure to the original error as suppressed.
            if (channelsCursor != null) {
                channelsCursor.close();
            }
        } catch (Throwable error) {
            if (channelsCursor != null) {
                try {
                    channelsCursor.close();
                } catch (Throwable closeError) {
                    Logging.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        final List<Long> staleChannels = new ArrayList<>();
        final PackageManager packageManager =
            channelManager.appContext.getPackageManager();
        // A package that still resolves has its channel id stored in channelIds; if two rows share
        // a package, the later row's id wins. A NameNotFoundException means the package is gone,
        // so its channel id is queued for deletion instead.
        for (KeyedTimestamp k : keyedTimestamps) {
            try {
                packageManager.getApplicationInfo(k.key, 0);
                channelManager.channelIds.put(k.key, Long.valueOf(k.timestamp));
            } catch (PackageManager.NameNotFoundException ignored) {
                staleChannels.add(Long.valueOf(k.timestamp));
            }
        }
        TvLauncherUtils.deleteChannels(channelManager.appContext, staleChannels);

        final RecommendationsManager channelsHelper = this.channelsHelper;
        channelsHelper.checkMainThread();
        // This is a live key set, so later removals from channelIds also shrink it.
        final Collection<String> recommendationsIds = channelsHelper.channelIds.keySet();
        BackgroundThreads.assertWorkerThread();
        List<String> packagesInDb_ = Collections.<String>emptyList();
        if (!recommendationsIds.isEmpty()) {
            final String[] projection = new String[]{"package_name"};
            StringBuilder selectionBuilder = new StringBuilder();
            Iterator<String> iterator = recommendationsIds.iterator();
            int idCount = 0;
            while (true) {
                if (iterator.hasNext()) {
                    final String id = iterator.next();
                    // At most 999 packages go into the IN clause.
                    if (++idCount <= 999) {
                        // Each id is quoted and followed by a comma. The 1000th id stops the loop
                        // without being appended, so ids past the 999th are not part of the query.
                        selectionBuilder
                            .append("'")
                            .append(id)
                            .append("',");
                        continue;
                    }
                }
                final Context appContext = channelsHelper.appContext;
                // Strips the trailing comma. For keys a, b and c the builder holds 'a','b','c',
                // and the selection becomes type = 'TYPE_PREVIEW' AND package_name IN
                // ('a','b','c').
                selectionBuilder.deleteCharAt(selectionBuilder.length() - 1);
                final String selection =
                    String.format(
                        "%s = '%s' AND %s IN (%s)",
                        "type",
                        "TYPE_PREVIEW",
                        "package_name",
                        selectionBuilder.toString());
                final Cursor programsCursor =
                    appContext.getContentResolver().query(
                        TvContract.Channels.CONTENT_URI,
                        projection,
                        selection, null, null);

                try {
                    if (programsCursor != null && programsCursor.moveToFirst()) {
                        final List<String> packages = new ArrayList<>();
                        do {
                            packages.add(programsCursor.getString(0));
                        } while (programsCursor.moveToNext());
                        packagesInDb_ = packages;
                    } else {
                        packagesInDb_ = Collections.<String>emptyList();
                    }
                    if (programsCursor != null) {
                        programsCursor.close();
                    }
                } catch (Throwable error) {
                    if (programsCursor != null) {
                        try {
                            programsCursor.close();
                        } catch (Throwable closeError) {
                            Logging.addSuppressed(error, closeError);
                        }
                    }
                    throw error;
                }
                break;
            }
        }
        final List<Long> unknownChannels = new ArrayList<>();
        // Each listed package already has a preview channel of its own, so this app's channel for
        // it is deleted and the key removed; the final loop then skips that package.
        for (String pkg : packagesInDb_) {
            final Long channelId = channelsHelper.channelIds.get(pkg);
            if (channelId != null) {
                unknownChannels.add(channelId);
                channelsHelper.channelIds.remove(pkg);
            }
        }
        TvLauncherUtils.deleteChannels(channelsHelper.appContext, unknownChannels);

        // The packages still in the map, those without a preview channel of their own, are each
        // handed to removeChannel.
        for (String id : this.channelsHelper.channelIds.keySet()) {
            this.channelsHelper.removeChannel(id);
        }
    }

    public ChannelSyncTask(
            final RecommendationsManager channelsHelper) {
        this.channelsHelper = channelsHelper;
    }
}
