/*
 * Gathers home-screen analytics in the background for a job service and reports them as signals,
 * choosing the work from the job's "job_name" extra. For DAILY_METRICS it builds one app record
 * per leanback-launchable package from package info, favorite order and preview channels with
 * their top programs. It then adds launcher, watch-next and partner-widget details to a request
 * and passes it to the default signal sink, and schedules the next daily run. For DEVICE_STATUS it
 * reports the foreground package, screen state and whether a playback session is active and
 * matched. Both paths end in jobFinished, and onPostExecute then clears the service's reference to
 * this task.
 */
package unnamed;

import android.view.Display;
import android.app.ActivityManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.media.tv.TvContract;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.libraries.tv.analytics.internal.EventLoggerJobService;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs one job's collection on AsyncTask's background thread, reading only the first JobParameters
 * it is given; unknown job names do no work but still finish the job.
 */
public final class MetricsCollectionTask extends AsyncTask<JobParameters, Void, Void> {
  /**
   * The same object as jobService, held as a Context for preferences, package and content-resolver
   * lookups.
   */
  private final Context context;
  /**
   * Used to finish the job, to clear its metricsTask reference when the task completes, and to
   * reach the service's logger.
   */
  final EventLoggerJobService jobService;

  public MetricsCollectionTask(EventLoggerJobService eventLoggerJobService) {
    this.jobService = eventLoggerJobService;
    this.context = eventLoggerJobService;
  }

  @Override
  protected final Void doInBackground(JobParameters[] jobParametersArr) {
    // Only the first element is read, so execute must be given at least one JobParameters or this
    // line throws.
    JobParameters jobParameters = jobParametersArr[0];
    String jobName = jobParameters.getExtras().getString("job_name");
    if ("DAILY_METRICS".equals(jobName)) {
      try {
        String[] channelProjection = ColumnNames.CHANNEL_PROJECTION;
        ContextHolder repository = ContextHolder.of(this.context);
        // This preferences file supplies the favorite order, the pinned count and the partner
        // widget settings used further down.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("HOMESCREEN_STATE_ANALYTICS_INFO_HOLDER", Context.MODE_PRIVATE);
        SignalSinkImpl signalSink = SignalSinkImpl.DEFAULT;
        Map<String, AppStats> appStatsByPackage = new HashMap<>();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LEANBACK_LAUNCHER");
        HashMap<String, Integer> favoriteOrder = new HashMap<>();
        // The comma-separated favorites become a package-to-index map, so "a,b,c" gives a→0, b→1,
        // c→2; an empty string yields no entries.
        String[] favoriteApps = TextUtils.split(sharedPreferences.getString("favorite_apps_order", ""), ",");
        for (int i = 0; i < favoriteApps.length; i++) {
          favoriteOrder.put(favoriteApps[i], Integer.valueOf(i));
        }
        final Map<String, Integer> favoritePositions = Collections.unmodifiableMap(favoriteOrder);
        // Favorites whose index is below this count are marked pinned: with a count of 2 and order
        // "a,b,c", a and b are pinned and c is not.
        int pinnedAppCount = sharedPreferences.getInt("pinned_app_count", 0);
        PackageManager packageManager = this.context.getPackageManager();
        // One AppStats per package whose activity handles MAIN with the leanback launcher
        // category; later channels and programs attach only to these packages.
        for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
          ActivityInfo activityInfo = resolveInfo.activityInfo;
          if (activityInfo != null) {
            String packageName = activityInfo.packageName;
            // A package with several leanback activities is recorded once, using the first
            // resolved activity.
            if (!appStatsByPackage.containsKey(packageName)) {
              AppStats appStats = new AppStats(null);
              ApplicationInfo applicationInfo = activityInfo.applicationInfo;
              if (applicationInfo != null) {
                // Every field write on these builders follows the same steps: check isMutable on
                // the held instance, call copyOnWrite if it is false, cast the instance, then set
                // the field and its own bit in bitField0.
                MessageBuilder appRecordBuilder = appStats.appRecordBuilder;
                int targetSdkVersion = applicationInfo.targetSdkVersion;
                if (!appRecordBuilder.instance.isMutable()) {
                  appRecordBuilder.copyOnWrite();
                }
                AppRecord appRecord = (AppRecord) appRecordBuilder.instance;
                AppRecord defaultAppRecord = AppRecord.DEFAULT_INSTANCE;
                appRecord.bitField0 |= 8;
                appRecord.targetSdkVersion = targetSdkVersion;
                // FLAG_IS_GAME comes from the application's manifest flags, so non-game apps still
                // get an explicit false.
                boolean isGame = (applicationInfo.flags & ApplicationInfo.FLAG_IS_GAME) != 0;
                if (!appRecordBuilder.instance.isMutable()) {
                  appRecordBuilder.copyOnWrite();
                }
                AppRecord gameRecord = (AppRecord) appRecordBuilder.instance;
                gameRecord.bitField0 |= 4;
                gameRecord.isGame = isGame;
                // Rank info is attached only to packages found in the favorites list, holding the
                // index and the pinned flag.
                Integer favoritePosition = favoritePositions.get(packageName);
                if (favoritePosition != null) {
                  MessageBuilder rankBuilder = RankInfo.DEFAULT_INSTANCE.newBuilder();
                  int position = favoritePosition.intValue();
                  if (!rankBuilder.instance.isMutable()) {
                    rankBuilder.copyOnWrite();
                  }
                  RankInfo rankInfo = (RankInfo) rankBuilder.instance;
                  rankInfo.bitField0 |= 1;
                  rankInfo.position = position;
                  boolean pinned = favoritePosition.intValue() < pinnedAppCount;
                  if (!rankBuilder.instance.isMutable()) {
                    rankBuilder.copyOnWrite();
                  }
                  RankInfo pinnedRankInfo = (RankInfo) rankBuilder.instance;
                  pinnedRankInfo.bitField0 |= 2;
                  pinnedRankInfo.pinned = pinned;
                  if (!appRecordBuilder.instance.isMutable()) {
                    appRecordBuilder.copyOnWrite();
                  }
                  AppRecord rankedRecord = (AppRecord) appRecordBuilder.instance;
                  RankInfo builtRankInfo = (RankInfo) rankBuilder.build();
                  // getClass throws NullPointerException for a null value, so a null built message
                  // stops the run before it is stored.
                  builtRankInfo.getClass();
                  rankedRecord.rankInfo = builtRankInfo;
                  rankedRecord.bitField0 |= 64;
                }
                // A package uninstalled between the activity query and this lookup still gets its
                // record; only the version is missing.
                try {
                  PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                  int versionCode = packageInfo.versionCode;
                  if (!appRecordBuilder.instance.isMutable()) {
                    appRecordBuilder.copyOnWrite();
                  }
                  AppRecord versionedRecord = (AppRecord) appRecordBuilder.instance;
                  versionedRecord.bitField0 |= 2;
                  versionedRecord.versionCode = versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                  // The version stays unset when the package can no longer be found.
                }
              }
              appStatsByPackage.put(packageName, appStats);
            }
          }
        }
        HashMap<Long, Integer> channelOrder = new HashMap<>();
        // Channel order comes from a separate preferences file, stored as comma-separated channel
        // ids whose position is their order; a non-numeric entry makes parseLong throw, which
        // aborts the whole daily collection through the outer catch.
        String[] channelIds = TextUtils.split(((Context) repository.context).getSharedPreferences("CHANNEL_ORDER", Context.MODE_PRIVATE).getString("channel_order", ""), ",");
        for (int i = 0; i < channelIds.length; i++) {
          channelOrder.put(Long.parseLong(channelIds[i]), Integer.valueOf(i));
        }
        // Only preview-type channels are read; the column indexes below follow CHANNEL_PROJECTION.
        Cursor channelCursor = this.context.getContentResolver().query(TvContract.Channels.CONTENT_URI, ColumnNames.CHANNEL_PROJECTION, "type=?", new String[]{"TYPE_PREVIEW"}, null);
        if (channelCursor != null) {
          try {
            while (channelCursor.moveToNext()) {
              String channelPackage = channelCursor.getString(1);
              // Channels published by the recommendations package are credited to the package in
              // column 2, and the flag is kept so the app's recommendation count and the channel
              // message can record it.
              boolean fromRecommendations = "com.google.android.tvrecommendations".equals(channelPackage);
              if (fromRecommendations) {
                channelPackage = channelCursor.getString(2);
              }
              int browsable = channelCursor.getInt(3);
              // Channels whose package has no leanback launcher activity are skipped entirely.
              AppStats appStats = appStatsByPackage.get(channelPackage);
              if (appStats != null) {
                appStats.channelCount++;
                if (fromRecommendations) {
                  appStats.recommendationChannelCount++;
                }
                // Every matching channel adds to the total count, but only browsable ones get a
                // channel entry with id, name, source flag and order.
                if (browsable != 0) {
                  appStats.browsableChannelCount++;
                  AndroidIdProvider channel = new AndroidIdProvider((byte[]) null);
                  long channelId = channelCursor.getLong(0);
                  channel.androidId = channelId;
                  String displayName = channelCursor.getString(4);
                  // An empty or null display name leaves the name field unset.
                  if (!TextUtils.isEmpty(displayName)) {
                    Object channelBuilder = channel.builder;
                    if (!((MessageBuilder) channelBuilder).instance.isMutable()) {
                      ((MessageBuilder) channelBuilder).copyOnWrite();
                    }
                    ChannelEventMessage channelEventMessage = (ChannelEventMessage) ((ProtoBuilder) channelBuilder).instance;
                    ChannelEventMessage defaultChannelEvent = ChannelEventMessage.DEFAULT_INSTANCE;
                    displayName.getClass();
                    channelEventMessage.bitField0 |= 2;
                    channelEventMessage.displayName = displayName;
                  }
                  Object channelBuilder = channel.builder;
                  if (!((MessageBuilder) channelBuilder).instance.isMutable()) {
                    ((MessageBuilder) channelBuilder).copyOnWrite();
                  }
                  ChannelEventMessage sourceMessage = (ChannelEventMessage) ((ProtoBuilder) channelBuilder).instance;
                  ChannelEventMessage defaultSourceMessage = ChannelEventMessage.DEFAULT_INSTANCE;
                  sourceMessage.bitField0 |= 16;
                  sourceMessage.fromRecommendations = fromRecommendations;
                  // The order position is looked up by channel id, so a channel missing from the
                  // saved order has no order field.
                  Integer orderPosition = channelOrder.get(channelId);
                  if (orderPosition != null) {
                    Object orderBuilder = channel.builder;
                    int position = orderPosition.intValue();
                    if (!((MessageBuilder) orderBuilder).instance.isMutable()) {
                      ((MessageBuilder) orderBuilder).copyOnWrite();
                    }
                    ChannelEventMessage orderedMessage = (ChannelEventMessage) ((ProtoBuilder) orderBuilder).instance;
                    orderedMessage.bitField0 |= 32;
                    orderedMessage.channelOrder = position;
                  }
                  appStats.channels.add(channel);
                }
              }
            }
          } finally {
            channelCursor.close();
          }
        }
        // Maps channel id to its entry so program rows, which carry only a channel id, can be
        // attached to the right channel.
        HashMap<Long, AndroidIdProvider> channelsById = new HashMap<>();
        StringBuilder channelIdList = new StringBuilder();
        Iterator<AppStats> appIterator = appStatsByPackage.values().iterator();
        int channelTotal = 0;
        // The limit is checked before each app, so an app's channels are always taken together:
        // apps with 60 and 70 channels give a total of 130 before the loop stops.
        while (appIterator.hasNext() && channelTotal < 100) {
          for (AndroidIdProvider channel : (List<AndroidIdProvider>) appIterator.next().channels) {
            channelsById.put(channel.androidId, channel);
            channelIdList.append(channel.androidId);
            channelIdList.append(',');
            channelTotal++;
          }
        }
        if (channelTotal != 0) {
          // Drops the trailing comma, turning "5,9," into "5,9"; this only runs when at least one
          // id was appended.
          channelIdList.setLength(channelIdList.length() - 1);
          // The id list, the prefix and the suffix are passed to Logging.surround to form the
          // selection, and rows are sorted by weight, highest first.
          Cursor programCursor = this.context.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI, ColumnNames.PROGRAM_PROJECTION, Logging.surround(channelIdList, "channel_id IN (", ")"), null, "weight DESC");
          if (programCursor != null) {
            try {
              while (programCursor.moveToNext()) {
                AndroidIdProvider channel = channelsById.get(programCursor.getLong(0));
                // Because rows arrive by descending weight, the checked program count keeps each
                // channel's heaviest programs; a program is added only while the channel holds 10
                // or fewer.
                if (channel != null && ((ChannelEventMessage) ((ProtoBuilder) channel.builder).instance).programs.size() <= 10) {
                  ProtoBuilder programBuilder = (ProtoBuilder) Session.DEFAULT_INSTANCE.newBuilder();
                  // Shared event fields are filled from columns 2, 4, 3, 8 and 9 in that argument
                  // order.
                  ProtoHelper.setEventFields(programBuilder, programCursor.getInt(2), programCursor.getString(4), programCursor.getString(3), programCursor.getString(8), programCursor.getString(9));
                  // A non-empty column 1 attaches the shared empty message as a marker, so
                  // presence alone carries the information.
                  if (!TextUtils.isEmpty(programCursor.getString(1))) {
                    EmptyMessage emptyMessage = EmptyMessage.DEFAULT_INSTANCE;
                    if (!programBuilder.instance.isMutable()) {
                      programBuilder.copyOnWrite();
                    }
                    Session markedSession = (Session) programBuilder.instance;
                    emptyMessage.getClass();
                    markedSession.optionalMarker = emptyMessage;
                    markedSession.bits |= 16;
                  }
                  // Always written, so an empty column 5 is reported as an explicit false.
                  boolean hasOptionalValue = !TextUtils.isEmpty(programCursor.getString(5));
                  if (!programBuilder.instance.isMutable()) {
                    programBuilder.copyOnWrite();
                  }
                  Session session = (Session) programBuilder.instance;
                  session.bits |= 512;
                  session.hasOptionalValue = hasOptionalValue;
                  // The level is attached only when column 7 is nonzero; if toEnumValue returns 0
                  // the attached level carries no value.
                  if (programCursor.getLong(7) != 0L) {
                    int enumValue = Logging.toEnumValue(programCursor.getInt(6));
                    MessageBuilder levelBuilder = Level2.DEFAULT_INSTANCE.newBuilder();
                    if (enumValue != 0) {
                      if (!levelBuilder.instance.isMutable()) {
                        levelBuilder.copyOnWrite();
                      }
                      Level2 level2 = (Level2) levelBuilder.instance;
                      level2.value = enumValue;
                      level2.bitField0 |= 1;
                    }
                    if (!programBuilder.instance.isMutable()) {
                      programBuilder.copyOnWrite();
                    }
                    Session leveledSession = (Session) programBuilder.instance;
                    Level2 builtLevel = (Level2) levelBuilder.build();
                    builtLevel.getClass();
                    leveledSession.level = builtLevel;
                    leveledSession.bits |= 32;
                  }
                  // Motion is considered only when column 10 is non-empty, and then chosen by
                  // column 11.
                  if (!TextUtils.isEmpty(programCursor.getString(10))) {
                    MessageBuilder motionBuilder;
                    switch (programCursor.getInt(11)) {
                      case 0:
                        motionBuilder = Motion.DEFAULT_INSTANCE.newBuilder();
                        if (!motionBuilder.instance.isMutable()) {
                          motionBuilder.copyOnWrite();
                        }
                        Motion.clearUU((Motion) motionBuilder.instance);
                        break;
                      case 1:
                        motionBuilder = Motion.DEFAULT_INSTANCE.newBuilder();
                        if (!motionBuilder.instance.isMutable()) {
                          motionBuilder.copyOnWrite();
                        }
                        Motion.clearII((Motion) motionBuilder.instance);
                        if (!motionBuilder.instance.isMutable()) {
                          motionBuilder.copyOnWrite();
                        }
                        Motion.clearTT((Motion) motionBuilder.instance);
                        break;
                      case 2:
                        motionBuilder = Motion.DEFAULT_INSTANCE.newBuilder();
                        if (!motionBuilder.instance.isMutable()) {
                          motionBuilder.copyOnWrite();
                        }
                        Motion.clearEE((Motion) motionBuilder.instance);
                        break;
                      // Any column 11 value other than 0, 1 or 2 leaves motion unset.
                      default:
                        motionBuilder = null;
                        break;
                    }
                    if (motionBuilder != null) {
                      if (!programBuilder.instance.isMutable()) {
                        programBuilder.copyOnWrite();
                      }
                      Session motionSession = (Session) programBuilder.instance;
                      Motion builtMotion = (Motion) motionBuilder.build();
                      builtMotion.getClass();
                      motionSession.motion = builtMotion;
                      motionSession.bits |= 8;
                    }
                  }
                  // The finished program is appended to the channel's message builder.
                  ChannelEventMessage.addProgram((ProtoBuilder) channel.builder, programBuilder);
                }
              }
            } finally {
              programCursor.close();
            }
          }
        }
        // The request built below belongs to this signal; its media builder is created on first
        // use.
        SignalBuilderBase signal = new SignalBuilderBase(37);
        if (signal.mediaBuilder == null) {
          signal.mediaBuilder = Request.DEFAULT_INSTANCE.newBuilder();
        }
        MessageBuilder requestBuilder = signal.mediaBuilder;
        Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        // Only activities that accept the default category are resolved.
        ResolveInfo homeActivity = this.context.getPackageManager().resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // True only when the activity chosen for HOME is in the package named here; no match gives
        // false.
        boolean isDefaultLauncher = homeActivity != null && homeActivity.activityInfo != null && "com.google.android.tvlauncher".equals(homeActivity.activityInfo.packageName);
        if (!requestBuilder.instance.isMutable()) {
          requestBuilder.copyOnWrite();
        }
        Request request = (Request) requestBuilder.instance;
        Request defaultRequest = Request.DEFAULT_INSTANCE;
        request.bitField0 |= 1;
        request.isDefaultLauncher = isDefaultLauncher;
        Intent viewIntent = new Intent("android.intent.action.VIEW", ContentViewUri.CONTENT_URI);
        // 65536 is the value of PackageManager.MATCH_DEFAULT_ONLY, so only activities accepting
        // the default category are resolved.
        ResolveInfo viewActivity = this.context.getPackageManager().resolveActivity(viewIntent, 65536);
        String viewHandlerPackage = (viewActivity == null || viewActivity.activityInfo == null) ? null : viewActivity.activityInfo.packageName;
        if (viewHandlerPackage != null) {
          if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
          }
          Request handlerRequest = (Request) requestBuilder.instance;
          handlerRequest.bitField0 |= 2;
          handlerRequest.viewHandlerPackage = viewHandlerPackage;
        }
        // Sorting the package names makes the app records appear in alphabetical order rather than
        // HashMap order.
        ArrayList<String> packageNames = new ArrayList<>(appStatsByPackage.keySet());
        Collections.sort(packageNames);
        int size = packageNames.size();
        int index = 0;
        while (index < size) {
          String packageName = packageNames.get(index);
          AppStats appStats = appStatsByPackage.get(packageName);
          MessageBuilder appRecordBuilder = appStats.appRecordBuilder;
          if (!appRecordBuilder.instance.isMutable()) {
            appRecordBuilder.copyOnWrite();
          }
          AppRecord appRecord = (AppRecord) appRecordBuilder.instance;
          AppRecord defaultAppRecord = AppRecord.DEFAULT_INSTANCE;
          packageName.getClass();
          appRecord.bitField0 |= 1;
          appRecord.packageName = packageName;
          int channelCount = appStats.channelCount;
          if (!appRecordBuilder.instance.isMutable()) {
            appRecordBuilder.copyOnWrite();
          }
          ProtoMessage appRecordMessage = appRecordBuilder.instance;
          AppRecord countedRecord = (AppRecord) appRecordMessage;
          countedRecord.bitField0 |= 16;
          countedRecord.channelCount = channelCount;
          // The browsable count is written only for apps with at least one channel, so apps
          // without channels lack the field instead of reporting 0.
          if (appStats.channelCount > 0) {
            int browsableChannelCount = appStats.browsableChannelCount;
            if (!appRecordMessage.isMutable()) {
              appRecordBuilder.copyOnWrite();
            }
            AppRecord browsableRecord = (AppRecord) appRecordBuilder.instance;
            browsableRecord.bitField0 |= 32;
            browsableRecord.browsableChannelCount = browsableChannelCount;
          }
          // Channels are moved into the app record here, after their programs were attached above.
          for (AndroidIdProvider channel : (List<AndroidIdProvider>) appStats.channels) {
            AppRecord.addChannel(appRecordBuilder, (ProtoBuilder) channel.builder);
          }
          AppRecord.addApp(requestBuilder, appRecordBuilder);
          index++;
        }
        // Only browsable watch-next programs with an engagement time are read, most recent first.
        Cursor watchNextCursor = this.context.getContentResolver().query(TvContract.WatchNextPrograms.CONTENT_URI, ColumnNames.PREVIEW_PROJECTION, "last_engagement_time_utc_millis NOT NULL AND browsable=1", null, "last_engagement_time_utc_millis DESC");
        MessageBuilder watchNextBuilder;
        if (watchNextCursor == null) {
          watchNextBuilder = null;
        } else {
          watchNextBuilder = Header2.DEFAULT_INSTANCE.newBuilder();
          int count = watchNextCursor.getCount();
          if (!watchNextBuilder.instance.isMutable()) {
            watchNextBuilder.copyOnWrite();
          }
          Header2 header2 = (Header2) watchNextBuilder.instance;
          header2.bitField0 |= 1;
          // The total counts every matching row, so 35 rows give a total of 35 while the list
          // holds at most 20 programs.
          header2.totalCount = count;
          int programCount = 0;
          try {
            // At most 20 watch-next programs are reported.
            while (watchNextCursor.moveToNext()) {
              programCount++;
              if (programCount > 20) {
                break;
              }
              String programId = watchNextCursor.getString(0);
              ProtoBuilder watchNextProgramBuilder = (ProtoBuilder) Session.DEFAULT_INSTANCE.newBuilder();
              if (!watchNextProgramBuilder.instance.isMutable()) {
                watchNextProgramBuilder.copyOnWrite();
              }
              Session watchNextSession = (Session) watchNextProgramBuilder.instance;
              programId.getClass();
              watchNextSession.bits |= 1;
              watchNextSession.id = programId;
              // The watch-next columns map to the shared event fields in the order 1, 3, 2, 4, 5.
              ProtoHelper.setEventFields(watchNextProgramBuilder, watchNextCursor.getInt(1), watchNextCursor.getString(3), watchNextCursor.getString(2), watchNextCursor.getString(4), watchNextCursor.getString(5));
              watchNextBuilder.copyOnWrite();
              Header2 listed = (Header2) watchNextBuilder.instance;
              listed.programs = GeneratedBase.mutableCopy(listed.programs);
              listed.programs.add((Session) watchNextProgramBuilder.build());
            }
          } finally {
            watchNextCursor.close();
          }
        }
        // With a null cursor the watch-next field is left unset rather than reported as empty.
        if (watchNextBuilder != null) {
          if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
          }
          Request watchNextRequest = (Request) requestBuilder.instance;
          Header2 builtWatchNext = (Header2) watchNextBuilder.build();
          builtWatchNext.getClass();
          watchNextRequest.watchNext = builtWatchNext;
          watchNextRequest.bitField0 |= 4;
        }
        // The partner widget is reported only when a title is stored.
        String partnerWidgetTitle = sharedPreferences.getString("partner_widget_title", "");
        if (!TextUtils.isEmpty(partnerWidgetTitle)) {
          MessageBuilder optionBuilder = Option.DEFAULT_INSTANCE.newBuilder();
          if (!optionBuilder.instance.isMutable()) {
            optionBuilder.copyOnWrite();
          }
          Option option = (Option) optionBuilder.instance;
          partnerWidgetTitle.getClass();
          option.bitField0 |= 1;
          option.title = partnerWidgetTitle;
          option = (Option) optionBuilder.instance;
          option.packages = GeneratedBase.mutableCopy(option.packages);
          // The launchable packages are stored comma-separated; an empty string adds no packages.
          option.packages.addAll(Collections.unmodifiableList(Arrays.asList(TextUtils.split(sharedPreferences.getString("partner_widget_launchable_packages", ""), ","))));
          if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
          }
          Request widgetRequest = (Request) requestBuilder.instance;
          Option builtOption = (Option) optionBuilder.build();
          builtOption.getClass();
          widgetRequest.partnerWidget = builtOption;
          widgetRequest.bitField0 |= 8;
        }
        // Reached only when every step above succeeded, so a failure anywhere sends no daily
        // signal.
        signalSink.accept(signal);
      } catch (Exception e) {
        // Any exception during daily collection is logged with its cause, and control goes on to
        // reschedule and finish the job.
        Logging.logWithCause(EventLoggerJobService.logger.e(), "Error collecting daily metrics", "com/google/android/libraries/tv/analytics/internal/EventLoggerJobService$1", "doInBackground", 'z', "EventLoggerJobService.java", e);
      }
      // The next daily run is scheduled with this job's id even when collection failed.
      EventLoggerJobService.scheduleDailyMetricsJob(this.context, jobParameters.getJobId());
    } else if ("DEVICE_STATUS".equals(jobName)) {
      try {
        // The registry provides the activity manager, window manager, playback monitors, player
        // status and the sink for this signal.
        TvSessionRegistry registry = TvSessionRegistry.getInstance(this.context);
        SignalBuilderBase signal = new SignalBuilderBase(38);
        if (signal.playerBuilder == null) {
          signal.playerBuilder = DeviceStatus.DEFAULT_INSTANCE.newBuilder();
        }
        MessageBuilder statusBuilder = signal.playerBuilder;
        // Only the top task is requested; a null or empty list leaves the foreground package
        // unset.
        List<ActivityManager.RunningTaskInfo> runningTasks = registry.activityManager.getRunningTasks(1);
        if (runningTasks != null && !runningTasks.isEmpty()) {
          String packageName = runningTasks.get(0).topActivity.getPackageName();
          if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
          }
          DeviceStatus deviceStatus = (DeviceStatus) statusBuilder.instance;
          DeviceStatus defaultStatus = DeviceStatus.DEFAULT_INSTANCE;
          packageName.getClass();
          deviceStatus.bitField0 |= 1;
          deviceStatus.foregroundPackage = packageName;
        }
        // Doze and other states count as off.
        boolean screenOn = registry.windowManager.getDefaultDisplay().getState() == Display.STATE_ON;
        if (!statusBuilder.instance.isMutable()) {
          statusBuilder.copyOnWrite();
        }
        DeviceStatus screenStatus = (DeviceStatus) statusBuilder.instance;
        DeviceStatus defaultScreenStatus = DeviceStatus.DEFAULT_INSTANCE;
        screenStatus.bitField0 |= 16;
        screenStatus.screenOn = screenOn;
        // These are compared with each active monitor's sessionId below.
        List packagesWithChannels = registry.getPackagesWithChannels();
        if (!statusBuilder.instance.isMutable()) {
          statusBuilder.copyOnWrite();
        }
        ProtoMessage statusMessage = statusBuilder.instance;
        DeviceStatus sessionStatus = (DeviceStatus) statusMessage;
        sessionStatus.bitField0 |= 8;
        // Both session flags start as false and are raised only by the monitor loop.
        sessionStatus.sessionActive = false;
        if (!statusMessage.isMutable()) {
          statusBuilder.copyOnWrite();
        }
        DeviceStatus matchStatus = (DeviceStatus) statusBuilder.instance;
        matchStatus.bitField0 |= 4;
        matchStatus.sessionMatched = false;
        // Monitors that never started playing or have ended are skipped.
        for (PlaybackMonitor playbackMonitor : (Collection<PlaybackMonitor>) registry.monitors.values()) {
          if (playbackMonitor.firstPlayTime == 0L) {
            continue;
          }
          if (playbackMonitor.ended) {
            continue;
          }
          if (!statusBuilder.instance.isMutable()) {
            statusBuilder.copyOnWrite();
          }
          DeviceStatus activeStatus = (DeviceStatus) statusBuilder.instance;
          activeStatus.bitField0 |= 8;
          activeStatus.sessionActive = true;
          // A session in the channel list counts as matched and, if available, also gets the
          // registry's player status.
          if (packagesWithChannels.contains(playbackMonitor.sessionId)) {
            if (!statusBuilder.instance.isMutable()) {
              statusBuilder.copyOnWrite();
            }
            ProtoMessage matchedMessage = statusBuilder.instance;
            DeviceStatus matchedStatus = (DeviceStatus) matchedMessage;
            matchedStatus.bitField0 |= 4;
            matchedStatus.sessionMatched = true;
            // A null player status leaves the field unset while the session still counts as
            // matched.
            ConfigEntry configEntry = registry.playerStatus;
            if (configEntry != null) {
              if (!matchedMessage.isMutable()) {
                statusBuilder.copyOnWrite();
              }
              DeviceStatus playerStatus = (DeviceStatus) statusBuilder.instance;
              playerStatus.playerStatus = configEntry;
              playerStatus.bitField0 |= 2;
            }
          } else {
            long creationTime = playbackMonitor.creationTime;
            long firstPlayTime = playbackMonitor.firstPlayTime;
            // Otherwise a session counts as matched if playback began within 5 seconds of
            // creation: created at 1000 and first played at 4000 gives 3000, which matches.
            if (creationTime != 0L && firstPlayTime != 0L && Math.abs(creationTime - firstPlayTime) < 5000L) {
              if (!statusBuilder.instance.isMutable()) {
                statusBuilder.copyOnWrite();
              }
              DeviceStatus quickStartStatus = (DeviceStatus) statusBuilder.instance;
              quickStartStatus.bitField0 |= 4;
              quickStartStatus.sessionMatched = true;
            }
          }
          // Only the first active session is reported.
          break;
        }
        String currentInputId = registry.currentInputId;
        // The status signal goes to the registry's sink, not to the default sink used by the daily
        // job.
        registry.sinkImpl.accept(signal);
      } catch (Exception e) {
        Logging.logWithCause(EventLoggerJobService.logger.e(), "Error collecting device status", "com/google/android/libraries/tv/analytics/internal/EventLoggerJobService$1", "doInBackground", '\u0082', "EventLoggerJobService.java", e);
      }
    }
    // Runs for every job name and after any failure; false means no retry is requested from the
    // job scheduler.
    this.jobService.jobFinished(jobParameters, false);
    return null;
  }

  @Override
  protected final void onPostExecute(Void result) {
    // Runs on the main thread after the background work returns, clearing the service's reference
    // to this task.
    jobService.metricsTask = null;
  }
}
