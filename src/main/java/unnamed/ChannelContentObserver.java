package unnamed;

import android.content.Context;
import android.content.UriMatcher;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Watches the TV provider's channels (NotificationsService registers it on the channels URI with
 * descendants). For a changed channel/# it makes the package's block state match ChannelCache and
 * deletes this app's own channel for a package that now publishes its own preview channel. Runs on
 * the handler given, the recommendations manager's thread. The older form is
 * ChannelChangeObserver.
 */
public final class ChannelContentObserver extends ContentObserver {
    public final TvProviderResolver manager;
    private final RecommendationsManager recommendationsManager;
    private final ChannelCache channelCache;
    private UriMatcher uriMatcher;

    public ChannelContentObserver(Context context, Handler handler, RecommendationsManager recommendationsManager, ChannelCache channelCache) {
        super(handler);
        this.manager = new TvProviderResolver(context);
        this.recommendationsManager = recommendationsManager;
        this.channelCache = channelCache;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        BackgroundThreads.assertWorkerThread();
        if (this.uriMatcher == null) {
            this.uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            // Only single-channel URIs; the table URI and other paths are ignored.
            this.uriMatcher.addURI(TvContract.AUTHORITY, "channel/#", 1);
        }
        if (uri == null || this.uriMatcher.match(uri) != 1) {
            return;
        }
        long channelId;
        try {
            channelId = Long.parseLong(uri.getLastPathSegment());
        } catch (NumberFormatException e) {
            Log.e("ChannelChangeObserver", "Invalid channel ID in URI: " + uri, e);
            return;
        }
        syncChannelApproval(channelId);
        findAndDeleteLegacyChannel(channelId);
    }

    /**
     * Blocks the channel's package when it is in the blocked list and not yet blocked, and
     * unblocks it in the opposite case. Nothing happens without the provider's blocked list or the
     * channel row.
     */
    private void syncChannelApproval(long channelId) {
        Bundle result = this.manager.call(TvContract.Channels.CONTENT_URI, "get_blocked_packages", null, null);
        if (result == null) {
            return;
        }
        String[] providerBlocked = result.getStringArray("android.media.tv.extra.BLOCKED_PACKAGES");
        if (providerBlocked == null) {
            return;
        }
        Set<String> currentBlocked = new HashSet<>(Arrays.asList(providerBlocked));
        Cursor cursor = this.manager.query(TvContract.buildChannelUri(channelId), TvProviderUtils.CHANNEL_PROJECTION, null, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                String packageName = cursor.getString(2);
                boolean denied = this.channelCache.isPackageDenied(packageName);
                if (denied && !currentBlocked.contains(packageName)) {
                    TvProviderUtils.setPackageBlocked(this.manager, packageName, true);
                } else if (!denied && currentBlocked.contains(packageName)) {
                    TvProviderUtils.setPackageBlocked(this.manager, packageName, false);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * When channelId is another package's preview channel and this app still keeps a channel for
     * that package, this app's channel is deleted and dropped from the manager's map.
     */
    private void findAndDeleteLegacyChannel(long channelId) {
        RecommendationsManager recommendationsManager = this.recommendationsManager;
        recommendationsManager.checkMainThread();
        if (recommendationsManager.channelIds.isEmpty()) {
            return;
        }
        String packageName = null;
        Cursor cursor = recommendationsManager.appContext.getContentResolver().query(
                TvContract.Channels.CONTENT_URI,
                new String[]{"package_name"},
                "_id = ? AND package_name != ? AND type = ?",
                new String[]{String.valueOf(channelId), recommendationsManager.appContext.getPackageName(), "TYPE_PREVIEW"},
                null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    packageName = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
        }
        Long ownChannelId = recommendationsManager.channelIds.get(packageName);
        if (ownChannelId != null) {
            TvLauncherUtils.deleteChannels(recommendationsManager.appContext, Collections.singletonList(ownChannelId));
            recommendationsManager.channelIds.remove(packageName);
        }
    }
}
