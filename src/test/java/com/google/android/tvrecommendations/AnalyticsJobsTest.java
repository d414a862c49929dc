/*
 * Robolectric tests that start the app as the system would and give it the device signals an
 * analytics path reads. Each then runs a job's service by hand and inspects LogEvent.LOGGED. Each
 * test names its own instrumented package and so gets its own sandbox. setUp clears the event list
 * and makes a new DeviceHost before every test. startApp or tvAnalyticsApp must run before any
 * helper that reads the app field. runJob waits for the job's background task and drains the main
 * looper, so any event it logged is in the list when runJob returns.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PersistableBundle;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.preference.PreferenceManager;
import com.google.android.tvrecommendations.ads.atc.AtcActivity;
import com.google.android.tvrecommendations.analytics.EventLoggerJobService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AppRecord;
import unnamed.ChannelEventMessage;
import unnamed.DeviceStatus;
import unnamed.LogEvent;
import unnamed.Request;
import unnamed.SignalSinkImpl;
import unnamed.StartupState;
import unnamed.StartupTimes;

/**
 * The app's analytics as the system drives it: the jobs of analytics.EventLoggerJobService (daily
 * home-screen report, job 0; device status, job 1) and of the TV analytics library's
 * EventLoggerJobService (DAILY_METRICS, DEVICE_STATUS), the signals its sink takes from the app
 * (an add-channel request, an ended media session), the device status collector's events and the
 * startup tracker. Reports reach the Clearcut stand-in when the user allows usage reports.
 *
 * <p>Each test is a process of its own: the Application's process-wide setup (logger backend,
 * singletons) runs once per process, so each test names its own instrumented package, which gives
 * it a fresh Robolectric sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AnalyticsJobsTest {
  /**
   * Made-up package names for the installed TV app and the foreground player.
   */
  private static final String TV_APP = "com.example.tvapp";
  private static final String PLAYER = "com.example.player";

  /**
   * Made fresh for each test; it creates the Application and holds the flags set through it.
   */
  private DeviceHost host;
  /**
   * Set by each test through startApp or tvAnalyticsApp; the helpers below read it, so they must
   * be called after that.
   */
  private Application app;

  @Before
  public void setUp() {
    // Cleared first so that onlyEvent and isEmpty see only the events of this test.
    LogEvent.LOGGED.clear();
    host = new DeviceHost();
  }

  @Test
  @Config(instrumentedPackages = "process1")
  public void dailyJobDropsItsReportOnTheBlankChannelColumnAndReschedules() throws Exception {
    app = startApp();
    // The opt-in is written before any job runs; process3 shows that without it nothing is logged.
    allowUsageReports();
    installLeanbackApp(TV_APP);
    // Saved home-screen state: TV_APP is the only favourite, and one app is pinned.
    app.getSharedPreferences("HOMESCREEN_STATE_ANALYTICS_INFO_HOLDER", 0).edit()
        .putString("favorite_apps_order", TV_APP).putInt("pinned_app_count", 1).commit();
    // TV provider rows for the daily job to query: a browsable preview channel, one program on it
    // and a Watch Next entry.
    long channelId = insertPreviewChannel(TV_APP, "Movies");
    insertPreviewProgram(channelId, TV_APP);
    ContentValues watchNext = new ContentValues();
    watchNext.put(TvContract.WatchNextPrograms.COLUMN_PACKAGE_NAME, TV_APP);
    watchNext.put(TvContract.WatchNextPrograms.COLUMN_TYPE, TvContract.PreviewPrograms.TYPE_MOVIE);
    watchNext.put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, 1000L);
    app.getContentResolver().insert(TvContract.WatchNextPrograms.CONTENT_URI, watchNext);

    JobScheduler scheduler = app.getSystemService(JobScheduler.class);
    JobInfo daily = scheduler.getPendingJob(0);
    assertNotNull("the Application schedules job 0", daily);
    // A one-off job leaves the scheduler's pending list when it starts.
    scheduler.cancel(0);
    // Runs the job and waits until its background task and the main looper are done.
    JobService service = runJob(EventLoggerJobService.class, daily);

    // The job ends without asking the scheduler to retry; the next attempt comes from a newly
    // scheduled job 0, checked below.
    assertTrue(shadowOf(service).getIsJobFinished());
    assertFalse(shadowOf(service).getIsRescheduleNeeded());
    // The channel query names ColumnNames.CHANNEL_PROJECTION[0], which the code leaves blank: the
    // provider refuses it, so the daily report is dropped and the job tries again the next day.
    synchronized (LogEvent.LOGGED) {
      // The stream walks the shared list, so it holds the same lock that onlyEvent takes.
      assertTrue(LogEvent.LOGGED.stream().noneMatch(event -> event.eventCode() == 37));
    }
    // Job 0 was cancelled before the run, so a pending job 0 here can only have been scheduled by
    // the job itself.
    assertNotNull("job 0 is scheduled again", scheduler.getPendingJob(0));
  }

  @Test
  @Config(instrumentedPackages = "process2")
  public void deviceStatusJobReportsForegroundPlayerWithItsVideoSession() throws Exception {
    app = startApp();
    allowUsageReports();
    startPlayer(PLAYER);

    JobInfo status = app.getSystemService(JobScheduler.class).getPendingJob(1);
    assertTrue("the Application schedules job 1 periodic", status.isPeriodic());
    // 11100000 ms is 11100 s, which is 185 minutes: 3 h 5 min between runs.
    assertEquals(11100000L, status.getIntervalMillis());
    JobService service = runJob(EventLoggerJobService.class, status);

    assertTrue(shadowOf(service).getIsJobFinished());
    // onlyEvent fails unless exactly one code-38 event was logged; its message is then read as a
    // DeviceStatus.
    DeviceStatus report = (DeviceStatus) onlyEvent(38).message();
    // The foreground package is the top task's package that startPlayer set.
    assertEquals(PLAYER, report.foregroundPackage);
    assertTrue(report.sessionActive);
    // The codec grant and the session start lie under 5 s apart: a video session.
    assertTrue(report.sessionMatched);
    assertTrue(report.screenOn);
  }

  @Test
  @Config(instrumentedPackages = "process12")
  public void deviceStatusKeepsThePlayerSessionWhenAnotherSessionStarts() throws Exception {
    app = startApp();
    allowUsageReports();
    startPlayer(PLAYER);
    // Another app's session becomes active while the player's goes on.
    MediaController other = new MediaController(app, new MediaSession(app, "other").getSessionToken());
    shadowOf(other).setPackageName("com.example.other");
    shadowOf(app.getSystemService(MediaSessionManager.class)).addController(other);
    // Idling lets the session-change callbacks run before the job reads the sessions.
    ShadowLooper.idleMainLooper();

    runJob(EventLoggerJobService.class, app.getSystemService(JobScheduler.class).getPendingJob(1));
    // The single code-38 report still marks the session as matched, despite the second active
    // session.
    assertTrue(((DeviceStatus) onlyEvent(38).message()).sessionMatched);
  }

  @Test
  @Config(instrumentedPackages = "process3")
  public void deviceStatusIsNotUploadedWithoutTheUsersOptIn() throws Exception {
    app = startApp();
    // No allowUsageReports call, so the opt-in preference stays unset.
    startPlayer(PLAYER);
    JobService service = runJob(EventLoggerJobService.class,
        app.getSystemService(JobScheduler.class).getPendingJob(1));

    assertTrue(shadowOf(service).getIsJobFinished());
    // The job still finishes, but no event of any code is logged.
    assertTrue(LogEvent.LOGGED.isEmpty());
  }

  @Test
  @Config(instrumentedPackages = "process4")
  public void dailyJobIsScheduledForTheNextDayAtThreeOrFour() {
    app = startApp();
    JobScheduler scheduler = app.getSystemService(JobScheduler.class);
    // Cancelled first, because scheduleNextLog leaves a pending job as it is, as the end of this
    // test shows.
    scheduler.cancel(0);
    // Taken just before scheduling, so before plus the minimum latency is the due time, give or
    // take the moments between the two calls.
    long before = System.currentTimeMillis();
    EventLoggerJobService.scheduleNextLog(app);
    JobInfo daily = scheduler.getPendingJob(0);

    assertFalse(daily.isPeriodic());
    assertEquals(JobInfo.NETWORK_TYPE_ANY, daily.getNetworkType());
    Calendar due = Calendar.getInstance();
    // For example, a call at 14:00 on one day with a latency of 13 or 14 hours gives 03:00 or
    // 04:00 on the next day.
    due.setTimeInMillis(before + daily.getMinLatencyMillis());
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.setTimeInMillis(before);
    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
    assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), due.get(Calendar.DAY_OF_YEAR));
    int hour = due.get(Calendar.HOUR_OF_DAY);
    assertTrue("hour " + hour, hour == 3 || hour == 4);
    // A pending job is left as it is.
    EventLoggerJobService.scheduleNextLog(app);
    // The same latency shows that the second call did not replace the pending job.
    assertEquals(daily.getMinLatencyMillis(), scheduler.getPendingJob(0).getMinLatencyMillis());
  }

  @Test
  @Config(instrumentedPackages = "process5")
  public void tvAnalyticsDeviceStatusJobSendsItsSignalToClearcut() throws Exception {
    // A release-style fingerprint keeps the library out of the test mode that process7 turns on
    // with "robolectric".
    app = tvAnalyticsApp("google/atv/device:15/AP4A/1:user/release-keys");
    optInThroughPlayServices();
    startPlayer(PLAYER);

    JobScheduler scheduler = app.getSystemService(JobScheduler.class);
    // The library's device-status job has id 6 and is named by its job_name extra.
    JobInfo status = scheduler.getPendingJob(6);
    assertEquals("DEVICE_STATUS", status.getExtras().getString("job_name"));
    assertEquals(11100000L, status.getIntervalMillis());
    // The library's own job service, not the app's; runJob reads its metricsTask field.
    JobService service = runJob(
        com.google.android.libraries.tv.analytics.internal.EventLoggerJobService.class, status);

    assertTrue(shadowOf(service).getIsJobFinished());
    LogEvent event = onlyEvent(38);
    // The log source is the app's own package name.
    assertEquals(app.getPackageName(), event.logSourceName());
    // The library sends the status inside a Config message, under settings, not as the app's
    // DeviceStatus.
    unnamed.Config signal = (unnamed.Config) event.message();
    assertEquals(PLAYER, signal.settings.foregroundPackage);
    assertTrue(signal.settings.sessionActive);
    assertTrue(signal.settings.sessionMatched);
    // Clearcut receives the signal in its wire form.
    assertEquals(signal, unnamed.Config.DEFAULT_INSTANCE.getParserForType().parseFrom(signal.toByteArray()));
  }

  @Test
  @Config(instrumentedPackages = "process6")
  public void tvAnalyticsDailyMetricsJobRunsAndIsScheduledForTheNextDay() throws Exception {
    app = tvAnalyticsApp("google/atv/device:15/AP4A/1:user/release-keys");
    JobScheduler scheduler = app.getSystemService(JobScheduler.class);
    // Id 5 is the library's daily job; like the app's job 0, it is one-off.
    JobInfo daily = scheduler.getPendingJob(5);
    assertEquals("DAILY_METRICS", daily.getExtras().getString("job_name"));
    assertFalse(daily.isPeriodic());

    // Cancelled so that the pending job 5 found afterwards can only be the one this run scheduled.
    scheduler.cancel(5);
    JobService service = runJob(
        com.google.android.libraries.tv.analytics.internal.EventLoggerJobService.class, daily);

    assertTrue(shadowOf(service).getIsJobFinished());
    JobInfo next = scheduler.getPendingJob(5);
    assertEquals("DAILY_METRICS", next.getExtras().getString("job_name"));
    Calendar due = Calendar.getInstance();
    // The due time is measured from now, with the same 3 or 4 o'clock window as the app's daily
    // job.
    due.setTimeInMillis(System.currentTimeMillis() + next.getMinLatencyMillis());
    int hour = due.get(Calendar.HOUR_OF_DAY);
    assertTrue("hour " + hour, hour == 3 || hour == 4);
  }

  @Test
  @Config(instrumentedPackages = "process7")
  public void tvAnalyticsInTestModeSendsNothing() throws Exception {
    // The test branch (Build.FINGERPRINT "robolectric"): the library starts in test mode.
    app = tvAnalyticsApp("robolectric");
    optInThroughPlayServices();
    startPlayer(PLAYER);
    // The job is built by hand with id 6 and the DEVICE_STATUS name, not read from the scheduler.
    JobInfo.Builder statusJob = new JobInfo.Builder(6, new ComponentName(app,
        com.google.android.libraries.tv.analytics.internal.EventLoggerJobService.class));
    PersistableBundle extras = new PersistableBundle();
    extras.putString("job_name", "DEVICE_STATUS");
    JobService service = runJob(
        com.google.android.libraries.tv.analytics.internal.EventLoggerJobService.class,
        statusJob.setExtras(extras).build());

    assertTrue(shadowOf(service).getIsJobFinished());
    // Even with the opt-in and a player, test mode logs nothing.
    assertTrue(LogEvent.LOGGED.isEmpty());
  }

  @Test
  @Config(instrumentedPackages = "process8")
  public void addChannelRequestWithoutChannelIdGoesToTheSignalSink() {
    app = tvAnalyticsApp("google/atv/device:15/AP4A/1:user/release-keys");
    optInThroughPlayServices();
    // An app asks for one of its channels to be shown, but names no channel.
    ActivityController<AddChannelActivity> controller = Robolectric.buildActivity(
        AddChannelActivity.class, new Intent(TvContract.ACTION_REQUEST_CHANNEL_BROWSABLE));
    // The caller is set on the shadow before create(), so it is in place when onCreate runs.
    shadowOf(controller.get()).setCallingActivity(new ComponentName(TV_APP, TV_APP + ".Main"));
    shadowOf(controller.get()).setCallingPackage(TV_APP);
    controller.create();

    // A request with no channel id is refused: the activity finishes with RESULT_CANCELED.
    assertTrue(controller.get().isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    unnamed.Config signal = null;
    // Other events may share code 36, so the loop keeps the last one whose message is a Config,
    // instead of using onlyEvent.
    for (LogEvent event : LogEvent.LOGGED) {
      if (event.eventCode() == 36 && event.message() instanceof unnamed.Config) {
        signal = (unnamed.Config) event.message();
      }
    }
    assertNotNull("the add-channel signal reaches Clearcut", signal);
    // The request message lies three levels down inside the signal.
    ChannelEventMessage request = signal.profile.document.view;
    assertEquals(TV_APP, request.packageName);
    // The result field is compared as the number 3.
    assertEquals(3, request.result);
  }

  @Test
  @Config(instrumentedPackages = "process9")
  public void startupTrackerRecordsTheFirstActivitysStartupTimes() {
    app = startApp();
    // AtcActivity starts with only its action, which makes it an easy first activity here.
    Robolectric.buildActivity(AtcActivity.class,
        new Intent("com.google.android.tv.ads.intent.action.LAUNCH_ATC_MENU")).setup();

    StartupState startup = StartupState.INSTANCE;
    // The times must rise in order: class load, then Application onCreate, then the first
    // activity's create, start and resume.
    assertTrue(startup.classLoadTime > 0 && startup.onCreateTime >= startup.classLoadTime);
    StartupTimes first = startup.firstActivityTimes;
    assertEquals("AtcActivity", first.activityName);
    assertTrue(first.createdAt >= startup.onCreateTime);
    assertTrue(first.startedAt >= first.createdAt);
    assertTrue(first.resumedAt >= first.startedAt);
    // No second activity was started, so its creation time is still null.
    assertNull(startup.nextActivityTimes.createdAt);
  }

  @Test
  @Config(instrumentedPackages = "process10")
  public void endedPlayerSessionIsSignalledWithItsPlayingTime() throws Exception {
    app = tvAnalyticsApp("google/atv/device:15/AP4A/1:user/release-keys");
    optInThroughPlayServices();
    MediaController player = startPlayer(PLAYER);
    // The player's state changes to PLAYING at position 0 and speed 1.
    shadowOf(player).executeOnPlaybackStateChanged(new PlaybackState.Builder()
        .setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
    ShadowLooper.idleMainLooper();
    // The monitor reads the wall clock (System.currentTimeMillis): it plays for 1.2 s.
    Thread.sleep(1200);
    // The player's session goes away; the session's end is signalled 30 s later.
    shadowOf(app.getSystemService(MediaSessionManager.class)).clearControllers();
    // idleFor moves the looper clock 31 s, one second past the delay, so the delayed end signal
    // has run.
    ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(31));

    // Exactly one event with code 0 must have been logged.
    unnamed.Config signal = (unnamed.Config) onlyEvent(0).message();
    assertEquals(PLAYER, signal.playback.label);
    assertEquals(1, signal.playback.speed);
    // A video codec was granted: a video session.
    assertTrue(signal.playback.enabled);
  }

  @Test
  @Config(instrumentedPackages = "process11")
  public void deviceStatusNamesThePlayerShownPictureInPicture() throws Exception {
    app = startApp();
    allowUsageReports();
    startPlayer(PLAYER);
    // The system shows its picture-in-picture notification while the player plays in PiP.
    NotificationsService listener =
        Robolectric.buildService(NotificationsService.class).create().get();
    // A notification from the system UI package, tagged as its PiP notification, posted from the
    // test's own user handle.
    shadowOf(listener).addActiveNotification(new StatusBarNotification("com.android.systemui",
        "com.android.systemui", 1, "com.android.systemui.pip.tv.PipNotification", 1000, 0,
        new Notification(), Process.myUserHandle(), null, 0L));
    // Called by hand, as the system would once the listener binds, so the listener sees the
    // notification added above.
    listener.onListenerConnected();

    runJob(EventLoggerJobService.class, app.getSystemService(JobScheduler.class).getPendingJob(1));
    // The PiP player is expected in lastPackage.
    assertEquals(PLAYER, ((DeviceStatus) onlyEvent(38).message()).lastPackage);
  }

  // --- what the system and the user provide ---

  /** Android creates the app; on its first boot the pre-boot receiver adds its TV provider columns. */
  private Application startApp() {
    // The host creates a new Application for this sandbox.
    Application created = host.createApp();
    // The broadcast is limited to the app's own package.
    created.sendBroadcast(
        new Intent(Intent.ACTION_PRE_BOOT_COMPLETED).setPackage(created.getPackageName()));
    // Idling runs the receiver before the caller goes on.
    ShadowLooper.idleMainLooper();
    return created;
  }

  /** The app on a build whose TV analytics flag is on, which starts the TV analytics library. */
  private Application tvAnalyticsApp(String fingerprint) {
    // The flag is set before startApp, so it is in place while the Application starts up.
    host.flag("tvlauncher:tv_analytics_enabled", "true");
    ShadowBuild.setFingerprint(fingerprint);
    return startApp();
  }

  /**
   * Play services answers that the user opted in to usage reports: the library keeps the answer
   * (as ClientResultCallback does) and uploads from then on.
   */
  private void optInThroughPlayServices() {
    allowUsageReports();
    // Set directly on the default sink's uploader, in place of the answer to an opt-in query.
    SignalSinkImpl.DEFAULT.uploader.loggingEnabled = true;
  }

  private void allowUsageReports() {
    // commit writes synchronously, so the value is in place before any job reads it.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("logging_enabled_by_user", true).commit();
  }

  /**
   * Installs the package and a launcher entry for it, so a query for MAIN with the leanback
   * launcher category resolves to its MainActivity.
   */
  private void installLeanbackApp(String packageName) {
    ApplicationInfo applicationInfo = new ApplicationInfo();
    applicationInfo.packageName = packageName;
    applicationInfo.targetSdkVersion = 33;
    PackageInfo packageInfo = new PackageInfo();
    packageInfo.packageName = packageName;
    packageInfo.applicationInfo = applicationInfo;
    packageInfo.versionCode = 7;
    shadowOf(app.getPackageManager()).installPackage(packageInfo);
    ResolveInfo resolveInfo = new ResolveInfo();
    resolveInfo.activityInfo = new ActivityInfo();
    resolveInfo.activityInfo.packageName = packageName;
    resolveInfo.activityInfo.name = packageName + ".MainActivity";
    resolveInfo.activityInfo.applicationInfo = applicationInfo;
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER),
        resolveInfo);
  }

  /**
   * An app comes to the foreground and plays video: the system grants it a video codec
   * (MEDIA_RESOURCE_GRANTED) and its media session becomes active.
   */
  private MediaController startPlayer(String packageName) {
    ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
    task.topActivity = new ComponentName(packageName, packageName + ".PlayerActivity");
    shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
    // The codec grant names the package in EXTRA_PACKAGES and comes just before the session
    // starts, well inside the 5 s window.
    app.sendBroadcast(new Intent("android.intent.action.MEDIA_RESOURCE_GRANTED")
        .putExtra(Intent.EXTRA_PACKAGES, new String[] {packageName})
        .putExtra("android.intent.extra.MEDIA_RESOURCE_TYPE", 0));
    // The session is made active before its controller is added to the session manager.
    MediaSession session = new MediaSession(app, "player");
    session.setActive(true);
    MediaController controller = new MediaController(app, session.getSessionToken());
    shadowOf(controller).setPackageName(packageName);
    shadowOf(app.getSystemService(MediaSessionManager.class)).addController(controller);
    // Idling lets the broadcast receivers and session callbacks run before the test goes on.
    ShadowLooper.idleMainLooper();
    return controller;
  }

  private long insertPreviewChannel(String packageName, String name) {
    ContentValues values = new ContentValues();
    values.put(TvContract.Channels.COLUMN_PACKAGE_NAME, packageName);
    values.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
    values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, name);
    values.put(TvContract.Channels.COLUMN_BROWSABLE, 1);
    Uri uri = app.getContentResolver().insert(TvContract.Channels.CONTENT_URI, values);
    // The new row's id, taken from the last segment of the returned URI.
    return ContentUris.parseId(uri);
  }

  private void insertPreviewProgram(long channelId, String packageName) {
    ContentValues values = new ContentValues();
    values.put(TvContract.PreviewPrograms.COLUMN_PACKAGE_NAME, packageName);
    values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
    values.put(TvContract.PreviewPrograms.COLUMN_TYPE, TvContract.PreviewPrograms.TYPE_MOVIE);
    values.put(TvContract.PreviewPrograms.COLUMN_TITLE, "A film");
    values.put(TvContract.PreviewPrograms.COLUMN_WEIGHT, 1);
    app.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, values);
  }

  /** The job scheduler starts the job's service and calls onStartJob; the job's task is waited for. */
  private JobService runJob(Class<? extends JobService> serviceClass, JobInfo job) throws Exception {
    JobService service = Robolectric.buildService(serviceClass).create().get();
    // onStartJob must return true, meaning the work continues in a background task.
    assertTrue(service.onStartJob(DeviceHost.jobParameters(job)));
    // The task is read by reflection from a public field: pendingTask on the app's service,
    // metricsTask on the library's.
    AsyncTask task = (AsyncTask) service.getClass().getField(
        service instanceof EventLoggerJobService ? "pendingTask" : "metricsTask").get(service);
    // get() blocks until the background work ends, and rethrows any failure it had.
    task.get();
    // Then the main looper runs whatever the task posted back.
    ShadowLooper.idleMainLooper();
    return service;
  }

  /**
   * Returns the single event with this code, and fails the test when there is none or more than
   * one.
   */
  private static LogEvent onlyEvent(int eventCode) {
    List<LogEvent> found = new ArrayList<>();
    // Walked under the list's lock, the same one the daily test takes for its stream.
    synchronized (LogEvent.LOGGED) {
      for (LogEvent event : LogEvent.LOGGED) {
        if (event.eventCode() == eventCode) {
          found.add(event);
        }
      }
    }
    // The message names the code, so a failure shows which event was missing or repeated.
    assertEquals("events with code " + eventCode, 1, found.size());
    return found.get(0);
  }
}
