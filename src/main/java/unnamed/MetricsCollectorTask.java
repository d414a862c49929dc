/*
 * Background job work that builds a metrics report and hands it to EventLogger.instance.onMetrics.
 * Job id 0 builds a home-screen snapshot: leanback apps with rank and version, their preview
 * channels and programs, the default launcher, the view handler, recent watch-next items, partner
 * widget and preview settings, all gathered into the DeviceMetrics homeState request. Job id 1
 * reads foreground, screen and media-session state from AppMonitor into a device status section.
 * Exceptions in either branch are logged and swallowed. Every job id then reports jobFinished on
 * the worker thread, and onPostExecute clears the service's pendingTask on the main thread.
 */
package unnamed;

import android.view.Display;
import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.media.tv.TvContract;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.tvrecommendations.AppMonitor;
import com.google.android.tvrecommendations.analytics.EventLoggerJobService;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A background task that collects daily home screen metrics (job 0) or the device status (job 1)
 * and hands them to the event logger.
 */
public final class MetricsCollectorTask extends AsyncTask<JobParameters, Void, Void> {
    /**
     * The job service itself, used as the Context for preferences, the package manager and the
     * content resolver.
     */
    private final Context context;
    /**
     * Kept so the task can report completion and clear the service's pendingTask.
     */
    final EventLoggerJobService jobService;

    public MetricsCollectorTask(EventLoggerJobService jobService) {
        this.context = jobService;
        this.jobService = jobService;
    }

    @Override
    protected final Void doInBackground(JobParameters[] parameters) {
        // Only the first JobParameters is read; both the branch choice and the final jobFinished
        // use it.
        switch (parameters[0].getJobId()) {
            case 0:
                try {
                    Context context = this.context;
                    ContextHolder contextHolder = ContextHolder.of(context);
                    // These preferences supply the favorite order, the pinned count, the partner
                    // widget and the preview and user_fc settings read further down.
                    SharedPreferences prefs = this.context.getSharedPreferences(
                            "HOMESCREEN_STATE_ANALYTICS_INFO_HOLDER", Context.MODE_PRIVATE);
                    EventLogger logger = EventLogger.instance;
                    // Keyed by package name, so a package with several leanback activities
                    // produces one AppStats.
                    Map<String, AppStats> appMap = new HashMap<>();
                    Intent filter = new Intent(Intent.ACTION_MAIN);
                    filter.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
                    // The value is a comma-separated package list whose index is the rank; "a,b,c"
                    // maps a to 0, b to 1 and c to 2. An empty string splits to no entries, and a
                    // repeated package keeps its last index.
                    final String favAppOrder = prefs.getString("favorite_apps_order", "");
                    final String[] favApps = TextUtils.split(favAppOrder, ",");
                    Map<String, Integer> favAppOrderMap = new HashMap<>();
                    for (int i = 0; i < favApps.length; ++i) {
                        favAppOrderMap.put(favApps[i], i);
                    }
                    favAppOrderMap = Collections.unmodifiableMap(favAppOrderMap);
                    // The first pinnedCount ranks count as pinned; with 2, ranks 0 and 1 are
                    // pinned and rank 2 is not.
                    final int pinnedCount = prefs.getInt("pinned_app_count", 0);
                    PackageManager pm = context.getPackageManager();
                    for (ResolveInfo info : pm.queryIntentActivities(filter, 0)) {
                        if (info.activityInfo != null) {
                            String pkg = info.activityInfo.packageName;
                            // Only the first activity seen for a package creates its entry.
                            if (!appMap.containsKey(pkg)) {
                                AppStats entry = new AppStats(null);
                                ApplicationInfo applicationInfo = info.activityInfo.applicationInfo;
                                // Without applicationInfo the entry is still stored, but it
                                // carries no SDK, game, rank or version fields; its package name
                                // is added later.
                                if (applicationInfo != null) {
                                    MessageBuilder appBuilder = entry.appRecordBuilder;
                                    if (!appBuilder.message.isMutable()) {
                                        appBuilder.makeMutable();
                                    }
                                    AppRecord appInfo = (AppRecord) appBuilder.message;
                                    // Each field write is paired with its presence bit in
                                    // bitField0: 8 for target SDK, 4 for the game flag, 0x40 for
                                    // rank, 2 for version code.
                                    appInfo.bitField0 |= 8;
                                    appInfo.targetSdkVersion = applicationInfo.targetSdkVersion;
                                    boolean isGame =
                                            (applicationInfo.flags & ApplicationInfo.FLAG_IS_GAME) != 0;
                                    if (!appBuilder.message.isMutable()) {
                                        appBuilder.makeMutable();
                                    }
                                    appInfo = (AppRecord) appBuilder.message;
                                    appInfo.bitField0 |= 4;
                                    appInfo.isGame = isGame;
                                    // A rank is attached only when the package appears in the
                                    // favorite order.
                                    final Integer appRank = favAppOrderMap.get(pkg);
                                    if (appRank != null) {
                                        MessageBuilder rankBuilder = RankInfo.DEFAULT_INSTANCE.newBuilder();
                                        int position = appRank;
                                        if (!rankBuilder.message.isMutable()) {
                                            rankBuilder.makeMutable();
                                        }
                                        RankInfo rank = (RankInfo) rankBuilder.message;
                                        rank.bitField0 |= 1;
                                        rank.position = position;
                                        // Pinned is derived from the rank: rank 1 with pinnedCount
                                        // 2 gives true, rank 2 gives false.
                                        boolean pinned = appRank < pinnedCount;
                                        if (!rankBuilder.message.isMutable()) {
                                            rankBuilder.makeMutable();
                                        }
                                        rank = (RankInfo) rankBuilder.message;
                                        rank.bitField0 |= 2;
                                        rank.pinned = pinned;
                                        if (!appBuilder.message.isMutable()) {
                                            appBuilder.makeMutable();
                                        }
                                        appInfo = (AppRecord) appBuilder.message;
                                        appInfo.rankInfo = (RankInfo) rankBuilder.build();
                                        appInfo.bitField0 |= 0x40;
                                    }
                                    try {
                                        PackageInfo packageInfo = pm.getPackageInfo(pkg, 0);
                                        int versionCode = packageInfo.versionCode;
                                        if (!appBuilder.message.isMutable()) {
                                            appBuilder.makeMutable();
                                        }
                                        appInfo = (AppRecord) appBuilder.message;
                                        appInfo.bitField0 |= 2;
                                        appInfo.versionCode = versionCode;
                                    } catch (PackageManager.NameNotFoundException e) {
                                        // The version code is left unset.
                                    }
                                }
                                appMap.put(pkg, entry);
                            }
                        }
                    }
                    // Maps a channel row id to its index in the comma-separated channel_order
                    // value. A non-numeric entry makes parseLong throw, which ends the whole daily
                    // collection through the outer catch.
                    Map<Long, Integer> channelOrder = new HashMap<>();
                    SharedPreferences sharedPreferences =
                            ((Context) contextHolder.context).getSharedPreferences(
                                    "CHANNEL_ORDER", Context.MODE_PRIVATE);
                    String order = sharedPreferences.getString("channel_order", "");
                    String[] channels = TextUtils.split(order, ",");
                    for (int i = 0; i < channels.length; ++i) {
                        channelOrder.put(Long.parseLong(channels[i]), i);
                    }
                    // Only preview-type channels are read. Column 0 is the row id, column 1 the
                    // owning package, and columns 3 to 5 feed the fields below.
                    Cursor cursor = context.getContentResolver().query(TvContract.Channels.CONTENT_URI,
                            QueryProjections.PREVIEW_PROJECTION,
                            "type=?",
                            new String[] {
                                    "TYPE_PREVIEW"
                            }, null);
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                String str = cursor.getString(1);
                                // Rows owned by the recommendations package are credited to the
                                // package in column 2 and also counted as recommendation channels.
                                boolean partner =
                                        "com.google.android.tvrecommendations".equals(str);
                                if (partner) {
                                    str = cursor.getString(2);
                                }
                                int previewFormat = cursor.getInt(3);
                                AppStats appEntry = appMap.get(str);
                                // Channels of packages outside appMap, meaning not found as
                                // leanback launcher apps, are ignored.
                                if (appEntry == null) {
                                    continue;
                                }
                                appEntry.channelCount++;
                                if (partner) {
                                    appEntry.recommendationChannelCount++;
                                }
                                // Rows with 0 in column 3 still count toward channelCount but are
                                // not browsable and produce no channel record.
                                if (previewFormat == 0) {
                                    continue;
                                }
                                appEntry.browsableChannelCount++;
                                {
                                    // androidId holds the channel row id; it keys the program
                                    // lookup below and the channel_order position.
                                    AndroidIdProvider channel = new AndroidIdProvider();
                                    channel.androidId = cursor.getLong(0);
                                    ProtoBuilder channelBuilder = (ProtoBuilder) channel.builder;
                                    String title = cursor.getString(4);
                                    if (!TextUtils.isEmpty(title)) {
                                        if (!channelBuilder.message.isMutable()) {
                                            channelBuilder.makeMutable();
                                        }
                                        ChannelEventMessage message =
                                                (ChannelEventMessage) channelBuilder.message;
                                        message.bitField0 |= 2;
                                        message.displayName = title;
                                    }
                                    if (!channelBuilder.message.isMutable()) {
                                        channelBuilder.makeMutable();
                                    }
                                    ChannelEventMessage message =
                                            (ChannelEventMessage) channelBuilder.message;
                                    // fromRecommendations is always written with bit 0x10, while
                                    // title, order and description get their bits only when
                                    // present.
                                    message.bitField0 |= 0x10;
                                    message.fromRecommendations = partner;
                                    final Integer position = channelOrder.get(channel.androidId);
                                    if (position != null) {
                                        int positionValue = position;
                                        if (!channelBuilder.message.isMutable()) {
                                            channelBuilder.makeMutable();
                                        }
                                        message = (ChannelEventMessage) channelBuilder.message;
                                        message.bitField0 |= 0x20;
                                        message.channelOrder = positionValue;
                                    }
                                    String description = cursor.getString(5);
                                    if (!TextUtils.isEmpty(description)) {
                                        if (!channelBuilder.message.isMutable()) {
                                            channelBuilder.makeMutable();
                                        }
                                        message = (ChannelEventMessage) channelBuilder.message;
                                        message.bitField0 |= 0x40;
                                        message.description = description;
                                    }
                                    appEntry.channels.add(channel);
                                }
                            }
                        } finally {
                            // Closing in finally releases the cursor even when a row throws.
                            cursor.close();
                        }
                    }
                    Map<Long, AndroidIdProvider> channels1 = new HashMap<>();
                    StringBuilder in = new StringBuilder();
                    int channelCount = 0;
                    for (AppStats entry : appMap.values()) {
                        // The limit is checked only before each app, so the total can pass 100:
                        // with 95 ids collected, a next app with 10 channels brings it to 105.
                        // Apps are visited in HashMap order.
                        if (channelCount >= 100) {
                            break;
                        }
                        for (AndroidIdProvider channel : (List<AndroidIdProvider>) entry.channels) {
                            channels1.put(channel.androidId, channel);
                            in.append(channel.androidId);
                            in.append(',');
                            ++channelCount;
                        }
                    }
                    // When no channel was collected the program query is skipped. Otherwise the
                    // trailing comma is removed, so ids 7 and 9 become "7,9", which
                    // Logging.surround wraps with the IN clause.
                    if (channelCount != 0) {
                        in.setLength(in.length() - 1);
                        cursor = context.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI,
                                QueryProjections.PROGRAM_PROJECTION,
                                Logging.surround(in, "channel_id IN (", ")"), null,
                                "weight DESC");
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    AndroidIdProvider channel = channels1.get(cursor.getLong(0));
                                    // A program is added while the channel holds 10 or fewer, so a
                                    // channel ends with at most 11: at size 10 one more is added,
                                    // and at size 11 further rows are skipped.
                                    if (channel != null
                                            && ((ChannelEventMessage) ((ProtoBuilder) channel.builder)
                                                    .message).programs.size()
                                            <= 10) {
                                        ProtoBuilder session =
                                                (ProtoBuilder) Session.DEFAULT_INSTANCE.newBuilder();
                                        // Shared event fields come from columns 2, 4, 3, 8 and 9
                                        // through the same helper the watch-next loop uses.
                                        ProtoHelper.setEventFields(session,
                                                cursor.getInt(2),
                                                cursor.getString(4),
                                                cursor.getString(3),
                                                cursor.getString(8),
                                                cursor.getString(9)
                                        );
                                        String description = cursor.getString(1);
                                        // Only the presence of text in column 1 is recorded, as an
                                        // empty marker message with bit 0x10; the text itself is
                                        // not stored.
                                        if (!TextUtils.isEmpty(description)) {
                                            EmptyMessage result = EmptyMessage.DEFAULT_INSTANCE;
                                            if (!session.message.isMutable()) {
                                                session.makeMutable();
                                            }
                                            Session sessionMessage = (Session) session.message;
                                            sessionMessage.optionalMarker = result;
                                            sessionMessage.bits |= 0x10;
                                        }
                                        // hasOptionalValue is true when column 5 is non-empty, and
                                        // it is always written with bit 0x200.
                                        boolean isClosed = !TextUtils.isEmpty(cursor.getString(5));
                                        if (!session.message.isMutable()) {
                                            session.makeMutable();
                                        }
                                        Session sessionMessage = (Session) session.message;
                                        sessionMessage.bits |= 0x200;
                                        sessionMessage.hasOptionalValue = isClosed;
                                        final long startTimeUtcMillis = cursor.getLong(7);
                                        // The level section is attached only when column 7 is
                                        // non-zero. If toLevel returns 0, an empty Level2 is still
                                        // attached with bit 0x20.
                                        if (startTimeUtcMillis != 0L) {
                                            final int levelInt = cursor.getInt(6);
                                            int level = Logging.toLevel(levelInt);
                                            MessageBuilder builder = Level2.DEFAULT_INSTANCE.newBuilder();
                                            if (level != 0) {
                                                if (!builder.message.isMutable()) {
                                                    builder.makeMutable();
                                                }
                                                Level2 levelMessage = (Level2) builder.message;
                                                levelMessage.value = level;
                                                levelMessage.bitField0 |= 1;
                                            }
                                            if (!session.message.isMutable()) {
                                                session.makeMutable();
                                            }
                                            sessionMessage = (Session) session.message;
                                            sessionMessage.level = (Level2) builder.build();
                                            sessionMessage.bits |= 0x20;
                                        }
                                        final String trailerUri = cursor.getString(10);
                                        // A non-empty column 10 plus a column 11 value of 0, 1 or
                                        // 2 attaches a Motion message prepared by the matching
                                        // clear helpers. Any other column 11 value attaches
                                        // nothing.
                                        if (!TextUtils.isEmpty(trailerUri)) {
                                            MessageBuilder trailer;
                                            switch (cursor.getInt(11)) {
                                                case 0:
                                                    trailer = Motion.DEFAULT_INSTANCE.newBuilder();
                                                    if (!trailer.message.isMutable()) {
                                                        trailer.makeMutable();
                                                    }
                                                    Motion.clearUU((Motion) trailer.message);
                                                    break;
                                                case 1:
                                                    trailer = Motion.DEFAULT_INSTANCE.newBuilder();
                                                    if (!trailer.message.isMutable()) {
                                                        trailer.makeMutable();
                                                    }
                                                    Motion.clearII((Motion) trailer.message);
                                                    if (!trailer.message.isMutable()) {
                                                        trailer.makeMutable();
                                                    }
                                                    Motion.clearTT((Motion) trailer.message);
                                                    break;
                                                case 2:
                                                    trailer = Motion.DEFAULT_INSTANCE.newBuilder();
                                                    if (!trailer.message.isMutable()) {
                                                        trailer.makeMutable();
                                                    }
                                                    Motion.clearEE((Motion) trailer.message);
                                                    break;
                                                default:
                                                    trailer = null;
                                                    break;
                                            }
                                            if (null != trailer) {
                                                if (!session.message.isMutable()) {
                                                    session.makeMutable();
                                                }
                                                sessionMessage = (Session) session.message;
                                                sessionMessage.motion = (Motion) trailer.build();
                                                sessionMessage.bits |= 8;
                                            }
                                        }
                                        // Appends the finished session to the channel's builder.
                                        ChannelEventMessage.addProgram((ProtoBuilder) channel.builder, session);
                                    }
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                    }
                    // The task builds the homeState request builder directly on the metrics
                    // object; all later daily sections are written into that request.
                    DeviceMetrics metrics = new DeviceMetrics(37);
                    if (metrics.homeState == null) {
                        metrics.homeState = Request.DEFAULT_INSTANCE.newBuilder();
                    }
                    MessageBuilder responseBuilder = metrics.homeState;
                    Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                    homeIntent.addCategory(Intent.CATEGORY_HOME);
                    ResolveInfo homeInfo = context.getPackageManager()
                            .resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    // True only when HOME resolves to an activity of the TV launcher package; a
                    // null resolve or null activityInfo gives false.
                    boolean isLauncher = homeInfo != null && homeInfo.activityInfo != null
                            && "com.google.android.tvlauncher".equals(homeInfo.activityInfo.packageName);
                    if (!responseBuilder.message.isMutable()) {
                        responseBuilder.makeMutable();
                    }
                    Request request = (Request) responseBuilder.message;
                    request.bitField0 |= 1;
                    request.isDefaultLauncher = isLauncher;
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, ContentViewUri.CONTENT_URI);
                    ResolveInfo viewInfo = context.getPackageManager()
                            .resolveActivity(viewIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    String key;
                    if (viewInfo != null && viewInfo.activityInfo != null) {
                        key = viewInfo.activityInfo.packageName;
                    } else {
                        key = null;
                    }
                    // The view handler field and its bit 2 are set only when the content view
                    // intent resolves to an activity.
                    if (key != null) {
                        if (!responseBuilder.message.isMutable()) {
                            responseBuilder.makeMutable();
                        }
                        request = (Request) responseBuilder.message;
                        request.bitField0 |= 2;
                        request.viewHandlerPackage = key;
                    }
                    List<String> keys = new ArrayList<>(appMap.keySet());
                    // Sorting the package names makes the apps appear in the request in a stable
                    // alphabetical order rather than HashMap order.
                    Collections.sort(keys);
                    for (String k : keys) {
                        AppStats entry = appMap.get(k);
                        MessageBuilder appBuilder = entry.appRecordBuilder;
                        if (!appBuilder.message.isMutable()) {
                            appBuilder.makeMutable();
                        }
                        AppRecord appInfo = (AppRecord) appBuilder.message;
                        appInfo.bitField0 |= 1;
                        appInfo.packageName = k;
                        int count = entry.channelCount;
                        if (!appBuilder.message.isMutable()) {
                            appBuilder.makeMutable();
                        }
                        appInfo = (AppRecord) appBuilder.message;
                        appInfo.bitField0 |= 0x10;
                        appInfo.channelCount = count;
                        // The browsable count is written only for apps with at least one preview
                        // channel, so apps without channels report channelCount 0 and no browsable
                        // count.
                        if (entry.channelCount > 0) {
                            int engagedCount = entry.browsableChannelCount;
                            if (!appBuilder.message.isMutable()) {
                                appBuilder.makeMutable();
                            }
                            appInfo = (AppRecord) appBuilder.message;
                            appInfo.bitField0 |= 0x20;
                            appInfo.browsableChannelCount = engagedCount;
                        }
                        // Channels are added in the order the preview cursor returned them, each
                        // carrying the programs attached above.
                        for (AndroidIdProvider channel : (List<AndroidIdProvider>) entry.channels) {
                            AppRecord.addChannel(appBuilder, (ProtoBuilder) channel.builder);
                        }
                        AppRecord.addApp(responseBuilder, appBuilder);
                    }
                    // Only watch-next items that have an engagement time and are browsable are
                    // read, most recently engaged first.
                    final Cursor watchnext = context.getContentResolver().query(
                            TvContract.WatchNextPrograms.CONTENT_URI,
                            QueryProjections.WATCH_NEXT_PROJECTION,
                            "last_engagement_time_utc_millis NOT NULL AND browsable=1",
                            null,
                            "last_engagement_time_utc_millis DESC");
                    MessageBuilder header = null;
                    if (watchnext != null) {
                        header = Header2.DEFAULT_INSTANCE.newBuilder();
                        // totalCount records every matching row even though at most 20 are copied
                        // into the list.
                        int totalCount = watchnext.getCount();
                        if (!header.message.isMutable()) {
                            header.makeMutable();
                        }
                        Header2 headerMessage = (Header2) header.message;
                        headerMessage.bitField0 |= 1;
                        headerMessage.totalCount = totalCount;
                        int max = 0;
                        try {
                            // moveToNext runs before the counter check, so the loop copies at most
                            // 20 rows: on the 21st row max becomes 21 and the loop stops without
                            // copying it.
                            while (watchnext.moveToNext() && ++max <= 20) {
                                String str = watchnext.getString(0);
                                ProtoBuilder session =
                                        (ProtoBuilder) Session.DEFAULT_INSTANCE.newBuilder();
                                if (!session.message.isMutable()) {
                                    session.makeMutable();
                                }
                                Session sessionMessage = (Session) session.message;
                                sessionMessage.bits |= 1;
                                sessionMessage.id = str;
                                ProtoHelper.setEventFields(session,
                                        watchnext.getInt(1),
                                        watchnext.getString(3),
                                        watchnext.getString(2),
                                        watchnext.getString(4),
                                        watchnext.getString(5)
                                );
                                // The header message must be writable before its programs list is
                                // replaced with a mutable copy and appended to.
                                header.copyOnWrite();
                                Header2 listed = (Header2) header.message;
                                listed.programs = GeneratedBase.mutableCopy(listed.programs);
                                listed.programs.add((Session) session.build());
                            }
                        } finally {
                            watchnext.close();
                        }
                    }
                    // header is null only when the watch-next query returned no cursor; an empty
                    // cursor still attaches a header with totalCount 0.
                    if (null != header) {
                        if (!responseBuilder.message.isMutable()) {
                            responseBuilder.makeMutable();
                        }
                        request = (Request) responseBuilder.message;
                        request.watchNext = (Header2) header.build();
                        request.bitField0 |= 4;
                    }
                    String widgetTitle = prefs.getString("partner_widget_title", null);
                    String launchablePackages =
                            prefs.getString("partner_widget_launchable_packages", null);
                    List<String> launchable;
                    // When the packages preference is an empty string, the split gives an empty
                    // list, which still counts as present.
                    if (launchablePackages == null) {
                        launchable = null;
                    } else {
                        launchable = Collections.unmodifiableList(
                                Arrays.asList(TextUtils.split(launchablePackages, ",")));
                    }
                    // The widget is attached only with a non-empty title and a stored packages
                    // value.
                    if (!TextUtils.isEmpty(widgetTitle) && launchable != null) {
                        MessageBuilder widgetBuilder = Option.DEFAULT_INSTANCE.newBuilder();
                        if (!widgetBuilder.message.isMutable()) {
                            widgetBuilder.makeMutable();
                        }
                        Option widget = (Option) widgetBuilder.message;
                        widget.bitField0 |= 1;
                        widget.title = widgetTitle;
                        widget.packages = GeneratedBase.mutableCopy(widget.packages);
                        widget.packages.addAll(launchable);
                        if (!responseBuilder.message.isMutable()) {
                            responseBuilder.makeMutable();
                        }
                        request = (Request) responseBuilder.message;
                        request.partnerWidget = (Option) widgetBuilder.build();
                        request.bitField0 |= 8;
                    }
                    // Both keys must exist. Because of that check the defaults passed to
                    // getBoolean are never used.
                    if (prefs.contains("audio_previews_enabled")
                            && prefs.contains("video_previews_enabled")) {
                        MessageBuilder previewBuilder = PreviewSettings.DEFAULT_INSTANCE.newBuilder();
                        boolean audio = prefs.getBoolean("audio_previews_enabled", true);
                        if (!previewBuilder.message.isMutable()) {
                            previewBuilder.makeMutable();
                        }
                        PreviewSettings previewSettings = (PreviewSettings) previewBuilder.message;
                        previewSettings.bits |= 2;
                        previewSettings.audio = audio;
                        boolean video = prefs.getBoolean("video_previews_enabled", true);
                        if (!previewBuilder.message.isMutable()) {
                            previewBuilder.makeMutable();
                        }
                        previewSettings = (PreviewSettings) previewBuilder.message;
                        previewSettings.bits |= 1;
                        previewSettings.video = video;
                        if (!responseBuilder.message.isMutable()) {
                            responseBuilder.makeMutable();
                        }
                        request = (Request) responseBuilder.message;
                        request.previewSettings = (PreviewSettings) previewBuilder.build();
                        request.bitField0 |= 0x20;
                    }
                    // Like the preview settings, this section is attached only when the key is
                    // stored.
                    if (prefs.contains("user_fc_enabled")) {
                        MessageBuilder fcBuilder = UserFcSettings.DEFAULT_INSTANCE.newBuilder();
                        boolean fcEnabled = prefs.getBoolean("user_fc_enabled", true);
                        if (!fcBuilder.message.isMutable()) {
                            fcBuilder.makeMutable();
                        }
                        UserFcSettings fcSettings = (UserFcSettings) fcBuilder.message;
                        fcSettings.bits |= 1;
                        fcSettings.enabled = fcEnabled;
                        if (!responseBuilder.message.isMutable()) {
                            responseBuilder.makeMutable();
                        }
                        request = (Request) responseBuilder.message;
                        request.userFcSettings = (UserFcSettings) fcBuilder.build();
                        request.bitField0 |= 0x40;
                    }
                    // The logger was read from EventLogger.instance at the start of the branch.
                    logger.onMetrics(metrics);
                } catch (Exception e) {
                    Log.e("EventLoggerJobSvc", "Error collecting daily metrics", e);
                }
                // The next daily run is scheduled whether collection succeeded or threw.
                EventLoggerJobService.scheduleNextLog(this.context);
                break;
            case 1:
                {
                    try {
                        AppMonitor collector = AppMonitor.getInstance(this.context);
                        // Job 1 fills the widgetState section with a DeviceStatus builder created
                        // here, not through getWidgetState.
                        DeviceMetrics metrics = new DeviceMetrics(38);
                        if (metrics.widgetState == null) {
                            metrics.widgetState = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
                        }
                        MessageBuilder status = metrics.widgetState;
                        List<ActivityManager.RunningTaskInfo> appTasks =
                                collector.mActivityManager.getRunningTasks(1);
                        if (appTasks != null && !appTasks.isEmpty()) {
                            String packageName = appTasks.get(0).topActivity.getPackageName();
                            if (!status.message.isMutable()) {
                                status.makeMutable();
                            }
                            DeviceStatus statusMessage = (DeviceStatus) status.message;
                            statusMessage.bitField0 |= 1;
                            statusMessage.foregroundPackage = packageName;
                        }
                        boolean isScreenOn = collector.mWindowManager.getDefaultDisplay()
                                .getState() == Display.STATE_ON;
                        if (!status.message.isMutable()) {
                            status.makeMutable();
                        }
                        DeviceStatus statusMessage = (DeviceStatus) status.message;
                        statusMessage.bitField0 |= 0x10;
                        statusMessage.screenOn = isScreenOn;
                        List<String> tasks = collector.getLiveTvPackages();
                        // sessionActive and sessionMatched are first written as false with their
                        // bits, so both are always present in the report even when no session is
                        // found.
                        if (!status.message.isMutable()) {
                            status.makeMutable();
                        }
                        statusMessage = (DeviceStatus) status.message;
                        statusMessage.bitField0 |= 8;
                        statusMessage.sessionActive = false;
                        if (!status.message.isMutable()) {
                            status.makeMutable();
                        }
                        statusMessage = (DeviceStatus) status.message;
                        statusMessage.bitField0 |= 4;
                        statusMessage.sessionMatched = false;
                        // Only the first record whose media session started and was not destroyed
                        // is examined, in the iteration order of mApps; the break below stops
                        // after it.
                        for (AppMonitor.AppInfo record : (Collection<AppMonitor.AppInfo>) collector.mApps.values()) {
                            if (record.mediaSessionStartedTimestamp != 0L
                                    && !record.sessionDestroyed) {
                                if (!status.message.isMutable()) {
                                    status.makeMutable();
                                }
                                statusMessage = (DeviceStatus) status.message;
                                statusMessage.bitField0 |= 8;
                                statusMessage.sessionActive = true;
                                // A session owned by a live TV package counts as matched, and the
                                // monitor's config is attached as playerStatus when present.
                                if (tasks.contains(record.packageName)) {
                                    if (!status.message.isMutable()) {
                                        status.makeMutable();
                                    }
                                    statusMessage = (DeviceStatus) status.message;
                                    statusMessage.bitField0 |= 4;
                                    statusMessage.sessionMatched = true;
                                    ConfigEntry config = collector.config;
                                    if (config != null) {
                                        if (!status.message.isMutable()) {
                                            status.makeMutable();
                                        }
                                        statusMessage = (DeviceStatus) status.message;
                                        statusMessage.playerStatus = config;
                                        statusMessage.bitField0 |= 2;
                                    }
                                } else {
                                    final long firstSeenMillis = record.mediaResourceGrantedTimestamp;
                                    final long lastSeenMillis = record.mediaSessionStartedTimestamp;
                                    // Otherwise the session counts as matched when both timestamps
                                    // are non-zero and less than 5000 ms apart: a grant at 10000
                                    // and a start at 13000 differ by 3000 and match, while a start
                                    // at 16000 does not.
                                    if (firstSeenMillis != 0L && lastSeenMillis != 0L
                                            &&
                                            Math.abs(firstSeenMillis - lastSeenMillis) < 5000L) {
                                        if (!status.message.isMutable()) {
                                            status.makeMutable();
                                        }
                                        statusMessage = (DeviceStatus) status.message;
                                        statusMessage.bitField0 |= 4;
                                        statusMessage.sessionMatched = true;
                                    }
                                }
                                break;
                            }
                        }
                        String lastPackage = collector.mPipPackage;
                        // The last package is reported only when the monitor holds a non-null
                        // mPipPackage.
                        if (lastPackage != null) {
                            if (!status.message.isMutable()) {
                                status.makeMutable();
                            }
                            statusMessage = (DeviceStatus) status.message;
                            statusMessage.bitField0 |= 0x20;
                            statusMessage.lastPackage = lastPackage;
                        }
                        EventLogger.instance.onMetrics(metrics);
                    } catch (Exception e) {
                        Log.e("EventLoggerJobSvc", "Error collecting device status", e);
                    }
                    break;
                }
            default:
                break;
        }
        // This runs for every job id, including unknown ones, after the branch finishes or its
        // error is logged. Passing false asks the scheduler not to retry this job.
        this.jobService.jobFinished(parameters[0], false);
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        // Runs on the main thread after doInBackground returns, letting the service start a new
        // task.
        this.jobService.pendingTask = null;
    }
}
