/*
 * Publishes other apps' recommendation notifications as preview programs in the TV provider, with
 * one preview channel per source package. Public entry points run on the UI thread and hand work
 * to the supplied handler as tasks. Methods that touch the provider run on that handler's worker
 * thread, which checkMainThread enforces. The channelIds map, from package name to channel row id,
 * is the shared state: updateRecommendation fills it when a package's first recommendation
 * arrives, and findAndDeleteLegacyChannel removes entries.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.tvrecommendations.NotificationsService;
import com.google.android.tvrecommendations.util.TVChannelUtils;
import com.google.android.tvrecommendations.util.TvUriUtils;


import java.util.Collections;
import java.util.HashMap;

public final class RecommendationsManager implements ComponentCallbacks {
    public static final int DEFAULT_MODE;
    /**
     * Packages whose recommendations updateRecommendation drops before any channel or program is
     * written.
     */
    private static final String[] EXCLUDED_PACKAGES;
    public final Context appContext;
    /**
     * Maps package name to channel row id. Every method here that reads or writes it first passes
     * checkMainThread, so only the handler's thread touches it.
     */
    public final HashMap<String, Long> channelIds;
    public final Handler handler;
    /**
     * Captured at construction; configuration changes are forwarded to a HeadsUpTask rather than
     * written here.
     */
    public LocaleList locales;

    static {
        EXCLUDED_PACKAGES = new String[]{"com.google.android.apps.mediashell", "com.google.android.play.games"};
        DEFAULT_MODE = 0;
    }

    /**
     * Must be built on the UI thread; it queues a ChannelSyncTask at once so channel work runs on
     * the handler's thread.
     */
    public RecommendationsManager(Context context, Handler handler) {
        this.channelIds = new HashMap<>();
        BackgroundThreads.assertUiThread();
        this.appContext = context.getApplicationContext();
        this.locales = context.getResources().getConfiguration().getLocales();
        this.handler = handler;
        handler.post(new ChannelSyncTask(this));
    }

    /**
     * Static UI-thread entry for a batch of notifications; the PreviewProgramSyncTask runs later
     * on the handler's thread, and fullSync is passed through unchanged.
     */
    public static void postNotifications(RecommendationsManager recommendationsManager, NotificationsService service, StatusBarNotification[] notifications, boolean fullSync) {
        BackgroundThreads.assertUiThread();
        recommendationsManager.handler.post(new PreviewProgramSyncTask(recommendationsManager, service, notifications, fullSync));
    }

    /**
     * Requires both a worker thread and the handler's own looper, so a different background thread
     * throws IllegalStateException and channelIds stays confined to one thread.
     */
    public final void checkMainThread() {
        BackgroundThreads.assertWorkerThread();
        if (this.handler.getLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Recommendations manager called from incorrect background thread.");
        }
    }

    /**
     * Finds or creates the package's channel, builds the program values, then updates the program
     * already stored under the same key or inserts a new one.
     */
    public final void updateRecommendation(String packageName, String recommendationKey, CharSequence title, CharSequence description, Bitmap bitmap) {
        checkMainThread();
        for (String excluded : EXCLUDED_PACKAGES) {
            if (excluded.equals(packageName)) {
                return;
            }
        }
        // -1 marks "no channel", both as the map default and as the failure value of channel
        // creation below.
        long channelId = (long) ((Long) this.channelIds.getOrDefault(packageName, Long.valueOf(-1))).longValue();
        if (channelId == -1) {
            long createChannelRecord;
            checkMainThread();
            Context context = this.appContext;
            HashMap hashMap = this.channelIds;
            BackgroundThreads.assertWorkerThread();
            String appLabel = TvLauncherUtils.getAppLabel(context, packageName);
            ContentValues contentValues = new ContentValues();
            contentValues.put("type", "TYPE_PREVIEW");
            contentValues.put("display_name", appLabel);
            contentValues.put("internal_provider_data", packageName);
            // The input id is built from this class's own component, so every channel created here
            // shares one input.
            contentValues.put("input_id", TvContract.buildInputId(new ComponentName(context, RecommendationsManager.class)));
            contentValues.put("browsable", Boolean.valueOf(true));
            contentValues.put("app_link_intent_uri", new Uri.Builder().scheme("tvrecommendations").authority("apps").appendPath("launch").appendPath(packageName).build().toString());
            Uri channelUri = new TvProviderResolver(context).insert(TvContract.Channels.CONTENT_URI, contentValues);
            if (channelUri != null) {
                createChannelRecord = ContentUris.parseId(channelUri);
                TvLauncherUtils.updateChannelLogo(context, createChannelRecord, packageName);
            } else {
                Log.e("TVChannelUtils", "Failed to insert channel for package: ".concat(String.valueOf(packageName)));
                createChannelRecord = -1;
            }
            // Only a successful insert is cached, so a failed creation is tried again on the
            // package's next recommendation.
            if (createChannelRecord != -1) {
                hashMap.put(packageName, Long.valueOf(createChannelRecord));
                channelId = createChannelRecord;
            }
        }
        // Still -1 here means creation failed, so no program is written.
        if (channelId == -1) {
            Log.e("TVNotifService.RecMgr", "No channel found for package: ".concat(String.valueOf(packageName)));
            return;
        }
        Context context = this.appContext;
        BackgroundThreads.assertWorkerThread();
        ProgramValuesBuilder programValuesBuilder = new ProgramValuesBuilder();
        programValuesBuilder.values.put("channel_id", Long.valueOf(channelId));
        // A null or empty title is stored as an empty string rather than left out.
        String titleText = !TextUtils.isEmpty(title) ? title.toString() : "";
        programValuesBuilder.values.put("title", titleText);
        programValuesBuilder.values.put("type", Integer.valueOf(4));
        Uri posterUri = TvUriUtils.getPreviewProgramPosterArtUri(recommendationKey);
        programValuesBuilder.values.put("poster_art_uri", posterUri == null ? null : posterUri.toString());
        // Map the bitmap's aspect ratio onto a poster aspect ratio bucket.
        int i = 3;
        // Bucket 3 stays when there is no bitmap or a side is zero. Example: 1920x1080 gives
        // 1.777, at least 1.638, so 0; 1000x1000 gives 1.0, between 0.8469 and 1.166, so 3;
        // 600x1000 gives 0.6, below 0.6803, so 4.
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (!(width == 0 || height == 0)) {
                double aspectRatio = (double) (((float) width) / ((float) height));
                if (aspectRatio >= 1.638d) {
                    i = 0;
                } else if (aspectRatio >= 1.416d) {
                    i = 1;
                } else if (aspectRatio >= 1.166d) {
                    i = 2;
                } else if (aspectRatio >= 0.8469d) {
                    i = 3;
                } else if (aspectRatio >= 0.6803d) {
                    i = 5;
                } else {
                    i = 4;
                }
            }
        }
        programValuesBuilder.values.put("poster_art_aspect_ratio", Integer.valueOf(i));
        // The recommendation key is URI-encoded for the provider id; the poster and intent URIs
        // below get the raw key.
        String providerId = Uri.encode(recommendationKey);
        programValuesBuilder.values.put("internal_provider_id", providerId);
        programValuesBuilder.values.put("transient", Integer.valueOf(1));
        Uri intentUri = new Uri.Builder().scheme("tvrecommendations").authority("apps").appendPath("action").appendPath(recommendationKey).build();
        programValuesBuilder.values.put("intent_uri", intentUri == null ? null : intentUri.toString());
        // short_description is left out entirely when the description is null or empty.
        if (!TextUtils.isEmpty(description)) {
            String descriptionText = description.toString();
            programValuesBuilder.values.put("short_description", descriptionText);
        }
        ContentValues programValues = new ProgramValuesHolder(programValuesBuilder).contentValues;
        // Works on a copy, so removing browsable does not change the holder's values; programs are
        // written without that column.
        ContentValues contentValues = new ContentValues(programValues);
        contentValues.remove("browsable");
        // Update the existing preview program if there is one, otherwise insert a new one.
        long programId = TvLauncherUtils.findPreviewProgramId(context, recommendationKey);
        TvProviderResolver resolver = new TvProviderResolver(context);
        // An update that changes zero rows falls through to insert, so a program deleted since the
        // lookup is created again.
        if (programId != -1) {
            if (resolver.update(TvContract.buildPreviewProgramUri(programId), contentValues, null) != 0) {
                return;
            }
        }
        if (resolver.insert(TvContract.PreviewPrograms.CONTENT_URI, contentValues) == null) {
            Log.e("TvPreviewProgramsDb", "Failed to insert program");
        }
    }

    /**
     * Refreshes the display name and logo of the package's cached channel from its current app
     * label. The channel row and its map entry are kept, and packages without a cached channel are
     * skipped.
     */
    final void removeChannel(String packageName) {
        checkMainThread();
        if (this.channelIds.containsKey(packageName)) {
            Context context = this.appContext;
            long channelId = (Long) this.channelIds.get(packageName);
            BackgroundThreads.assertWorkerThread();
            ContentValues contentValues = new ContentValues();
            contentValues.put("display_name", TvLauncherUtils.getAppLabel(context, packageName));
            new TvProviderResolver(context).update(TvContract.buildChannelUri(channelId), contentValues, null);
            TvLauncherUtils.updateChannelLogo(context, channelId, packageName);
        }
    }

    /**
     * When nonLegacyChannelId is another package's own preview channel, this app's channel for that
     * package is deleted and dropped from channelIds.
     */
    public final void findAndDeleteLegacyChannel(long nonLegacyChannelId) {
        checkMainThread();
        // An empty map returns before the provider query, since no cached channel could match.
        if (this.channelIds.isEmpty()) {
            return;
        }
        String packageName = TVChannelUtils.queryPackageNameForNonLegacyChannelId(this.appContext, nonLegacyChannelId);
        // A package without a cached channel leaves both the provider and the map unchanged.
        if (this.channelIds.containsKey(packageName)) {
            // The provider row is deleted before the map entry is dropped.
            TvLauncherUtils.deleteChannels(this.appContext, Collections.singletonList(this.channelIds.get(packageName)));
            this.channelIds.remove(packageName);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        BackgroundThreads.assertUiThread();
        // Only queues a HeadsUpTask on the handler's thread with the new configuration; nothing is
        // changed here.
        this.handler.post(new HeadsUpTask(this, configuration, 1));
    }

    @Override
    public final void onLowMemory() {
        // Checks the thread only; nothing is released.
        BackgroundThreads.assertUiThread();
    }
}
