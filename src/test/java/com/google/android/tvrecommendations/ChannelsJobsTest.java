/*
 * Drives the channel, package and broadcast handling the way the system and other apps do, then
 * checks the outcome in the TV provider, shared preferences, the job scheduler and an in-memory
 * event sink. Each test gets a fresh DeviceHost from setUp and may set flags on it before start()
 * creates the app and swaps EventLogger.instance for a TestUsageStats. Helpers install packages,
 * write channels and pump the main and background loopers. Jobs 2, 3 and 4 are run with
 * JobWorkHost.runWorkJob after the code under test has queued them, with JobWorkHost's
 * JobScheduler shadow in force for every test through @Config.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Icon;
import android.hardware.hdmi.HdmiDeviceInfo;
import android.media.tv.TvContract;
import android.media.tv.TvInputInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;
import com.google.android.tvrecommendations.shared.util.PartnerCustomizationContract;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GetInstallerPackageNameMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.BackgroundThreads;
import unnamed.ChannelEventMessage;
import unnamed.DeviceMetrics;
import unnamed.EventLogger;
import unnamed.OemConfigManager;
import unnamed.Prefs;
import unnamed.TestUsageStats;
import unnamed.PromoSyncReason;
import unnamed.UserSettingsManagerProvider;

/**
 * The channel jobs as the system and other apps drive them, on the device path (DeviceHost): another
 * app asks for its preview channel (dialog, and broadcast with job 4), the watch-next, program
 * launch and home-screen broadcasts, package updates with the wake-up job 3, boot and Gservices
 * broadcasts, foreground tracking (job 2) with its provider, and the OEM configuration. Jobs run
 * through JobWorkHost, as the system runs them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = JobWorkHost.ShadowJobSchedulerWithWork.class)
public class ChannelsJobsTest {
  static final String APP = "com.example.tvapp";

  /**
   * Rebuilt before each test, so flags set with host.flag in one test never leak into another.
   */
  DeviceHost host;
  Application app;
  /**
   * Replaces EventLogger.instance in start(); logged() scans the reports it collects.
   */
  TestUsageStats events;

  @Before
  public void setUp() {
    // Only the host is made here; the app is created later by start(), so a test can set flags
    // first, as addChannelRequestOfDeniedPackageIsCanceled does.
    host = new DeviceHost();
  }

  private void start() {
    app = host.createApp();
    // The app's in-memory metrics sink in place of the uploader, to read the events logged.
    events = new TestUsageStats();
    // The sink is set after createApp, so events logged while the app is created never reach it;
    // logged() sees only later steps.
    EventLogger.instance = events;
  }

  /**
   * Installs an enabled package with versionCode 7, a label, a 64x64 blue icon and a MainActivity
   * that answers MAIN with LEANBACK_LAUNCHER. The version is what
   * packageRemovalDeletesTheAppsChannelAndQuota later finds stored as 7.
   */
  private void installApp(String packageName, String label) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.versionCode = 7;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    info.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(info);
    // A real bitmap, so code that turns the app icon into a channel logo gets an image that
    // BitmapFactory can decode again.
    Bitmap icon = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    icon.eraseColor(Color.BLUE);
    shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new BitmapDrawable(app.getResources(), icon));
    // A TV app: launchable from the home screen.
    ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory("android.intent.category.LEANBACK_LAUNCHER");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
  }

  /** A channel another app wrote to the TV provider. */
  private long insertChannel(String packageName, String type, String name) {
    ContentValues values = new ContentValues();
    values.put("package_name", packageName);
    values.put("type", type);
    values.put("display_name", name);
    // Channels start out not browsable, so isBrowsable returning true later shows the app flipped
    // the flag.
    values.put("browsable", 0);
    Uri uri = app.getContentResolver().insert(TvContract.Channels.CONTENT_URI, values);
    // The last path segment of the insert URI is the new row id, for example 5 from .../channel/5.
    return Long.parseLong(uri.getLastPathSegment());
  }

  /**
   * Returns false both for a missing row, when moveToFirst fails, and for browsable 0, so a
   * deleted channel also reads as not browsable.
   */
  private boolean isBrowsable(long channelId) {
    try (Cursor cursor = app.getContentResolver().query(TvContract.buildChannelUri(channelId),
        new String[] {"browsable"}, null, null, null)) {
      return cursor.moveToFirst() && cursor.getInt(0) == 1;
    }
  }

  private int quotaUse(String packageName) {
    // The -1 default tells a missing entry apart from a stored 0. After package removal the entry
    // is gone and this returns -1.
    return app.getSharedPreferences("ChannelsQuotaUse", 0).getInt(packageName, -1);
  }

  /** Whether a channel event of this type (35 added, 36 not added) with this result was logged for the package. */
  private boolean logged(int type, String packageName, int result) {
    // Reports without a channel payload are skipped. The type, package and result must all match
    // on the same report, and one matching report is enough.
    for (DeviceMetrics metrics : events.reports) {
      ChannelEventMessage event = metrics.channel == null ? null : (ChannelEventMessage) metrics.channel.instance;
      if (metrics.type == type && event != null && packageName.equals(event.packageName)
          && event.result == result) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each round idles the main looper and sleeps 10 ms, for at most 500 rounds (about 5 s) while
   * done is false. A final idle and check follow, failing with what as the message. The sleeps
   * give work on real threads time to post back to the main looper.
   */
  static void await(String what, BooleanSupplier done) {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // await declares no checked exceptions, so an interrupt becomes an AssertionError that
        // fails the test.
        throw new AssertionError(e);
      }
    }
    ShadowLooper.idleMainLooper();
    assertTrue(what, done.getAsBoolean());
  }

  /** Another app starts the add-channel dialog for result, as startActivityForResult does. */
  private ActivityController<AddChannelActivity> requestFromApp(String caller, long channelId) {
    // The intent carries only the channel id.
    Intent intent = new Intent("android.media.tv.action.REQUEST_CHANNEL_BROWSABLE")
        .putExtra("android.media.tv.extra.CHANNEL_ID", channelId);
    ActivityController<AddChannelActivity> controller =
        Robolectric.buildActivity(AddChannelActivity.class, intent);
    // The calling activity and package are set on the shadow before setup() starts the lifecycle,
    // so they are already in place when the activity asks who called it.
    shadowOf(controller.get()).setCallingActivity(new ComponentName(caller, caller + ".MainActivity"));
    shadowOf(controller.get()).setCallingPackage(caller);
    // setup() runs create, start, post-create, resume and visible, leaving the activity shown.
    return controller.setup();
  }

  @Test
  public void addChannelDialogMakesTheCallersPreviewChannelBrowsable() {
    start();
    installApp(APP, "Example TV");
    long channelId = insertChannel(APP, "TYPE_PREVIEW", "Highlights");
    AddChannelActivity activity = requestFromApp(APP, channelId).get();

    // The add button may not exist right after setup, so the test polls until the view is found.
    await("dialog shown", () -> activity.findViewById(R.id.add_channel_add_button) != null);
    String message = ((TextView) activity.findViewById(R.id.add_channel_message)).getText().toString();
    // The dialog text names both the channel's display_name and the label passed to installApp.
    assertTrue(message, message.contains("Highlights") && message.contains("Example TV"));
    activity.findViewById(R.id.add_channel_add_button).performClick();

    // Finishing may follow background work after the click, so this is polled too.
    await("activity finished", activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // A granted request makes the row browsable, counts one channel against APP's quota and logs
    // event 35 with result 0.
    assertTrue(isBrowsable(channelId));
    assertEquals(1, quotaUse(APP));
    assertTrue(logged(35, APP, 0));
  }

  @Test
  public void addChannelDialogCancelButtonEndsCanceled() {
    start();
    installApp(APP, "Example TV");
    long channelId = insertChannel(APP, "TYPE_PREVIEW", "Highlights");
    AddChannelActivity activity = requestFromApp(APP, channelId).get();
    await("dialog shown", () -> activity.findViewById(R.id.add_channel_cancel_button) != null);

    ((Button) activity.findViewById(R.id.add_channel_cancel_button)).performClick();

    // Unlike the add path, cancel is checked straight after the click with no polling, so it must
    // finish synchronously.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertFalse(isBrowsable(channelId));
    // Cancel is logged as event 36 with result 1.
    assertTrue(logged(36, APP, 1));
  }

  @Test
  public void addChannelRequestForAnotherAppsOrNonPreviewChannelIsCanceled() {
    start();
    installApp(APP, "Example TV");
    // This channel belongs to another package, while the next is APP's own but of type TYPE_OTHER;
    // both must be refused.
    long othersChannel = insertChannel("com.other.app", "TYPE_PREVIEW", "Other");
    long tunerChannel = insertChannel(APP, "TYPE_OTHER", "Tuner");

    AddChannelActivity first = requestFromApp(APP, othersChannel).get();
    await("finished", first::isFinishing);
    AddChannelActivity second = requestFromApp(APP, tunerChannel).get();
    await("finished", second::isFinishing);

    assertEquals(Activity.RESULT_CANCELED, shadowOf(first).getResultCode());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(second).getResultCode());
    assertFalse(isBrowsable(othersChannel));
    assertFalse(isBrowsable(tunerChannel));
    // Both refusals log event 36 with result 3 for APP; logged() passes once at least one such
    // report exists.
    assertTrue(logged(36, APP, 3));
  }

  @Test
  public void addChannelRequestOfDeniedPackageIsCanceled() {
    // Set before start() so APP is on the deny list when the app is created.
    host.flag("tvlauncher:blacklisted_app_packages", APP);
    start();
    installApp(APP, "Example TV");
    long channelId = insertChannel(APP, "TYPE_PREVIEW", "Highlights");

    AddChannelActivity activity = requestFromApp(APP, channelId).get();

    // The activity is finishing straight after setup with no dialog shown, and the refusal logs
    // event 36 with result 4.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertFalse(isBrowsable(channelId));
    assertTrue(logged(36, APP, 4));
  }

  @Test
  public void browsableRequestBroadcastQueuesJob4WhichAddsTheChannel() {
    start();
    installApp(APP, "Example TV");
    long channelId = insertChannel(APP, "TYPE_PREVIEW", "Highlights");

    // The broadcast carries both the channel id and the package, unlike the dialog path, which
    // takes the caller from the calling activity.
    app.sendBroadcast(new Intent("android.media.tv.action.CHANNEL_BROWSABLE_REQUESTED")
        .putExtra("android.media.tv.extra.CHANNEL_ID", channelId)
        .putExtra("android.media.tv.extra.PACKAGE_NAME", APP));
    ShadowLooper.idleMainLooper();

    // The receiver only queues work on job 4 for AddChannelService; the channel is still unchanged
    // until runWorkJob runs that job.
    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(4);
    assertNotNull("job 4", job);
    assertEquals(AddChannelService.class.getName(), job.getService().getClassName());
    // Runs job 4 as the system would and returns the work items it completed, here the single
    // request.
    JobWorkHost.Run run = JobWorkHost.runWorkJob(AddChannelService.class, 4);
    assertEquals(1, run.completed.size());
    assertTrue(isBrowsable(channelId));
    assertEquals(1, quotaUse(APP));
    assertTrue(logged(35, APP, 0));
  }

  @Test
  public void job4StopsAtTheChannelQuota() {
    start();
    installApp(APP, "Example TV");
    long first = insertChannel(APP, "TYPE_PREVIEW", "One");
    long second = insertChannel(APP, "TYPE_PREVIEW", "Two");
    // Two requests queue two work items under the same job id 4.
    for (long id : new long[] {first, second}) {
      app.sendBroadcast(new Intent("android.media.tv.action.CHANNEL_BROWSABLE_REQUESTED")
          .putExtra("android.media.tv.extra.CHANNEL_ID", id)
          .putExtra("android.media.tv.extra.PACKAGE_NAME", APP));
    }
    ShadowLooper.idleMainLooper();

    JobWorkHost.Run run = JobWorkHost.runWorkJob(AddChannelService.class, 4);

    // Both items complete, but only the first channel becomes browsable and quota use stays at 1.
    // So with the default configuration, whose partner quota is -1, APP gets one channel, and a
    // request over the quota is finished without being applied.
    assertEquals(2, run.completed.size());
    assertTrue(isBrowsable(first));
    assertFalse(isBrowsable(second));
    assertEquals(1, quotaUse(APP));
  }

  @Test
  public void watchNextBroadcastsUpdateTheWatchNextPreferencesWhenTheMediaFlagIsOn() {
    // The watch-next receivers act only when this flag is on;
    // watchNextBroadcastsAreIgnoredWhileTheMediaFlagIsOff covers the off case.
    host.flag("MediaIntegrationsAccelerator__enable", "true");
    start();

    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.intent.action.WATCH_NEXT_DISABLED_PACKAGES_CHANGED")
        .putStringArrayListExtra("com.google.android.tvrecommendations.intent.extra.WATCH_NEXT_DISABLED_PACKAGES",
            new ArrayList<>(Arrays.asList(APP, "com.other.app"))));
    // The second list drops com.other.app. The check below that its key is absent shows the stored
    // set follows the latest list rather than merging the two.
    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.intent.action.WATCH_NEXT_DISABLED_PACKAGES_CHANGED")
        .putStringArrayListExtra("com.google.android.tvrecommendations.intent.extra.WATCH_NEXT_DISABLED_PACKAGES",
            new ArrayList<>(Arrays.asList(APP))));
    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.intent.action.WATCH_NEXT_ENABLED_STATUS_CHANGED")
        .putExtra("com.google.android.tvrecommendations.intent.extra.WATCH_NEXT_ENABLED", true));
    ShadowLooper.idleMainLooper();

    SharedPreferences prefs =
        app.getSharedPreferences("com.google.android.tvrecommendations.WatchNextPreferenceManager", 0);
    // Each disabled package is stored as false under watch_next_package_key_prefix followed by its
    // package name; true is the default here, so a missing key would fail.
    assertFalse(prefs.getBoolean("watch_next_package_key_prefix" + APP, true));
    assertFalse(prefs.contains("watch_next_package_key_prefixcom.other.app"));
    assertTrue(prefs.getBoolean("show_watch_next_row_key", false));
  }

  @Test
  public void programLaunchBroadcastIsRecordedForTheProgramsApp() {
    start();
    installApp(APP, "Example TV");

    // The uri extra is a serialized view intent whose package is APP, which is how the launch is
    // tied to APP in AppMonitor.
    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.PROGRAM_LAUNCH_LOG_EVENT")
        .putExtra("timestamp", 1234L)
        .putExtra("uri", new Intent(Intent.ACTION_VIEW).setPackage(APP).toUri(Intent.URI_INTENT_SCHEME))
        .putExtra("has_preview", true)
        .putExtra("is_playing_preview", true)
        .putExtra("trigger_source", 1));
    ShadowLooper.idleMainLooper();

    // mApps is keyed by package name; the timestamp and both preview flags come from the broadcast
    // extras unchanged.
    AppMonitor.AppInfo info = AppMonitor.getInstance(app).mApps.get(APP);
    assertNotNull(info);
    assertEquals(1234L, info.userActionTimestamp);
    assertTrue(info.hasPreview);
    assertTrue(info.wasPlayingPreview);
  }

  @Test
  public void homeScreenBroadcastsAreKeptForTheStateReports() {
    start();

    // The four broadcasts are sent before a single idle, so the receivers handle them in one pass.
    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.CHANNEL_ORDER_CHANGE_LOG_EVENT")
        .putExtra("channel_ids", "3,1,2"));
    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.FAVORITE_APPS_STATE_CHANGE_LOG_EVENT")
        .putExtra("favorite_apps_package_names", APP + ",com.other.app")
        .putExtra("pinned_favorite_app_count", 1));
    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.PARTNER_WIDGET_INFO_CHANGE_LOG_EVENT")
        .putExtra("partner_widget_launched_packages", APP)
        .putExtra("partner_widget_title", "Partner"));
    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.HOME_SCREEN_SETTINGS_CHANGE_LOG_EVENT")
        .putExtra("audio_preview_enabled", false)
        .putExtra("video_preview_enabled", true)
        .putExtra("user_fc_enabled", false));
    ShadowLooper.idleMainLooper();

    // channel_ids is stored as the same text, 3,1,2.
    assertEquals("3,1,2", app.getSharedPreferences("CHANNEL_ORDER", 0).getString("channel_order", null));
    SharedPreferences state = app.getSharedPreferences("HOMESCREEN_STATE_ANALYTICS_INFO_HOLDER", 0);
    assertEquals(APP + ",com.other.app", state.getString("favorite_apps_order", null));
    // Several extras are stored under other key names, for example pinned_favorite_app_count as
    // pinned_app_count and audio_preview_enabled as audio_previews_enabled.
    assertEquals(1, state.getInt("pinned_app_count", -1));
    assertEquals(APP, state.getString("partner_widget_launchable_packages", null));
    assertEquals("Partner", state.getString("partner_widget_title", null));
    assertFalse(state.getBoolean("audio_previews_enabled", true));
    assertTrue(state.getBoolean("video_previews_enabled", false));
    assertFalse(state.getBoolean("user_fc_enabled", true));
  }

  @Test
  public void bootBroadcastsEnableTheListenerAndExtendTheTvProvider() {
    start();

    app.sendBroadcast(new Intent(Intent.ACTION_PRE_BOOT_COMPLETED));
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    ShadowLooper.idleMainLooper();

    // String.valueOf turns a missing setting into the text null, so a failure message still shows
    // what was read.
    String listeners = Settings.Secure.getString(app.getContentResolver(), "enabled_notification_listeners");
    assertTrue(String.valueOf(listeners), String.valueOf(listeners).contains(
        new ComponentName(app, NotificationsService.class).flattenToShortString()));
    // The new columns are read back through the provider's get_columns call on each table, not by
    // querying rows.
    List<String> channelColumns = columns(TvContract.Channels.CONTENT_URI);
    assertTrue(channelColumns.toString(), channelColumns.containsAll(
        Arrays.asList("system_channel_key", "configuration_display_order", "logo_content_description", "subtype")));
    assertTrue(columns(TvContract.WatchNextPrograms.CONTENT_URI).contains("series_id"));
    assertTrue(columns(TvContract.PreviewPrograms.CONTENT_URI).contains("tv_series_item_type"));
  }

  private List<String> columns(Uri table) {
    // The table URI goes in both as the call's URI and as its argument string; the bundle's
    // EXISTING_COLUMN_NAMES array lists the columns.
    Bundle result = app.getContentResolver().call(table, "get_columns", table.toString(), null);
    return Arrays.asList(result.getStringArray("android.media.tv.extra.EXISTING_COLUMN_NAMES"));
  }

  @Test
  public void gservicesChangeBlocksTheNewlyListedPackages() {
    start();
    installApp(APP, "Example TV");
    long channelId = insertChannel(APP, "TYPE_PREVIEW", "Highlights");

    // Here the deny flag changes after the app has started; the GSERVICES_CHANGED broadcast is
    // what makes the app read it again. The blocking work then runs on the background looper,
    // which is idled next.
    host.flag("tvlauncher:blacklisted_app_packages", APP);
    app.sendBroadcast(new Intent("com.google.gservices.intent.action.GSERVICES_CHANGED"));
    ShadowLooper.idleMainLooper();
    shadowOf(BackgroundThreads.getBackgroundHandler().getLooper()).idle();

    Bundle blocked = app.getContentResolver().call(TvContract.Channels.CONTENT_URI, "get_blocked_packages", null, null);
    assertEquals(Arrays.asList(APP), Arrays.asList(blocked.getStringArray("android.media.tv.extra.BLOCKED_PACKAGES")));
    // Blocking the package also deleted the channel it had already written.
    try (Cursor cursor = app.getContentResolver().query(TvContract.buildChannelUri(channelId), null, null, null, null)) {
      assertEquals(0, cursor.getCount());
    }
  }

  /** Creates NotificationsService as the system does for the enabled listener, and lets its first sync run. */
  private NotificationsService startListener() {
    // onListenerConnected starts the first sync. Idling both loopers once lets its background work
    // finish before the test goes on.
    NotificationsService service = Robolectric.buildService(NotificationsService.class).create().get();
    service.onListenerConnected();
    ShadowLooper.idleMainLooper();
    shadowOf(BackgroundThreads.getBackgroundHandler().getLooper()).idle();
    return service;
  }

  private void sendPackageBroadcast(String action, String packageName) {
    // The data URI is package:<name>, for example package:com.example.tvapp. The main looper is
    // idled for the receiver, then the background looper for the work it posts.
    app.sendBroadcast(new Intent(action, Uri.fromParts("package", packageName, null)));
    ShadowLooper.idleMainLooper();
    shadowOf(BackgroundThreads.getBackgroundHandler().getLooper()).idle();
  }

  @Test
  public void packageRemovalDeletesTheAppsChannelAndQuota() {
    start();
    installApp(APP, "Example TV");
    // The channel this app made for APP's notifications.
    ContentValues values = new ContentValues();
    values.put("type", "TYPE_PREVIEW");
    values.put("display_name", "Example TV");
    // internal_provider_data naming APP, with no package_name, marks this as the channel this app
    // made for APP.
    values.put("internal_provider_data", APP);
    values.put("browsable", 1);
    long channelId = Long.parseLong(
        app.getContentResolver().insert(TvContract.Channels.CONTENT_URI, values).getLastPathSegment());
    // Quota use is preset to 1 so its removal can be seen afterwards.
    app.getSharedPreferences("ChannelsQuotaUse", 0).edit().putInt(APP, 1).commit();
    startListener();
    // The first sync recorded APP's versionCode, 7 from installApp, in packages_shared_prefs.
    assertEquals(7, app.getSharedPreferences("packages_shared_prefs", 0).getInt(APP, -1));

    // The package is deleted before the broadcast, so the app finds it gone when it looks it up.
    shadowOf(app.getPackageManager()).deletePackage(APP);
    sendPackageBroadcast(Intent.ACTION_PACKAGE_FULLY_REMOVED, APP);

    try (Cursor cursor = app.getContentResolver().query(TvContract.buildChannelUri(channelId), null, null, null, null)) {
      assertEquals(0, cursor.getCount());
    }
    // The channel, the quota entry (read back as -1) and the stored version are all removed for
    // the package.
    assertEquals(-1, quotaUse(APP));
    assertFalse(app.getSharedPreferences("packages_shared_prefs", 0).contains(APP));
  }

  /** A TV app that the Play Store installed, that may write EPG data and has an INITIALIZE_PROGRAMS receiver. */
  private ComponentName installFromPlayStore(String packageName) {
    // Installs a package with versionCode 3 and WRITE_EPG_DATA granted, sets com.android.vending
    // as its installer, and adds a receiver filtered for INITIALIZE_PROGRAMS. It returns that
    // receiver so tests can compare it with the wake-up's component.
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.versionCode = 3;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.enabled = true;
    info.requestedPermissions = new String[] {"com.android.providers.tv.permission.WRITE_EPG_DATA"};
    info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
    shadowOf(app.getPackageManager()).installPackage(info);
    app.getPackageManager().setInstallerPackageName(packageName, "com.android.vending");
    ComponentName initReceiver = new ComponentName(packageName, packageName + ".InitializeProgramsReceiver");
    shadowOf(app.getPackageManager()).addReceiverIfNotPresent(initReceiver);
    shadowOf(app.getPackageManager()).addIntentFilterForReceiver(initReceiver,
        new IntentFilter("android.media.tv.action.INITIALIZE_PROGRAMS"));
    return initReceiver;
  }

  /**
   * Walks every broadcast sent so far and keeps the last INITIALIZE_PROGRAMS one, or null when
   * none was sent.
   */
  private Intent lastWakeUp() {
    Intent wakeUp = null;
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      if ("android.media.tv.action.INITIALIZE_PROGRAMS".equals(sent.getAction())) {
        wakeUp = sent;
      }
    }
    return wakeUp;
  }

  @Test
  @GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC)
  public void wakeUpThatCannotBeSentYetIsRetriedByJob3() {
    start();
    startListener();

    // The package manager does not know the new package yet: its installer can't be read.
    sendPackageBroadcast(Intent.ACTION_PACKAGE_ADDED, APP);
    // Because the installer could not be read, the package is kept in
    // wake_up_packages_shared_prefs and job 3 is queued with a 60000 ms minimum latency. No
    // wake-up is sent yet.
    assertTrue(app.getSharedPreferences("wake_up_packages_shared_prefs", 0).contains(APP));
    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(3);
    assertNotNull("job 3", job);
    assertEquals(60000L, job.getMinLatencyMillis());
    assertNull(lastWakeUp());

    // Installing the package from the Play Store now lets job 3 send the wake-up to its receiver.
    // reschedule false and the emptied prefs show that the retry list was cleared.
    ComponentName initReceiver = installFromPlayStore(APP);
    JobWorkHost.Run run = JobWorkHost.runWorkJob(WakeUpPackagesJobService.class, 3);

    assertEquals(initReceiver, lastWakeUp().getComponent());
    assertFalse(run.reschedule);
    assertTrue(app.getSharedPreferences("wake_up_packages_shared_prefs", 0).getAll().isEmpty());
  }

  @Test
  public void playStoreInstallWakesTheNewAppToInitializeItsPrograms() {
    start();
    startListener();
    // Installing before the ADDED broadcast lets the wake-up go out right away, with no retry job.
    ComponentName initReceiver = installFromPlayStore(APP);
    sendPackageBroadcast(Intent.ACTION_PACKAGE_ADDED, APP);

    Intent wakeUp = lastWakeUp();
    assertNotNull("INITIALIZE_PROGRAMS sent", wakeUp);
    assertEquals(initReceiver, wakeUp.getComponent());
    // The version recorded for the new package is its versionCode, 3.
    assertEquals(3, app.getSharedPreferences("packages_shared_prefs", 0).getInt(APP, -1));
  }

  static final String PARTNER = "com.example.partner";

  /** The partner app's configuration provider, at the URI the partner contract names. */
  public static class PartnerConfigProvider extends ContentProvider {
    /**
     * Static because Robolectric creates the provider itself. installPartner sets it before
     * registering the provider, and openFile reads it on each call; a null value would make
     * getBytes throw NullPointerException.
     */
    static String xml;

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      try {
        // Each call writes the XML to a new temporary file and returns a read-only descriptor to
        // it.
        File file = File.createTempFile("oem_configuration", ".xml");
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
      } catch (IOException e) {
        // openFile may only throw FileNotFoundException, so a write failure is wrapped in one.
        throw new FileNotFoundException(e.toString());
      }
    }

    @Override
    public boolean onCreate() {
      // The other operations are inert; the configuration is served only through openFile.
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      return null;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  /** The device maker's partner app: a system app that answers PARTNER_CONFIGURATION. */
  private void installPartner(String xml) {
    // Installs a system package (FLAG_SYSTEM) with a receiver answering PARTNER_CONFIGURATION, and
    // serves its XML at the authority of OEM_CONFIGURATION_URI.
    PackageInfo info = new PackageInfo();
    info.packageName = PARTNER;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = PARTNER;
    info.applicationInfo.enabled = true;
    info.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
    shadowOf(app.getPackageManager()).installPackage(info);
    ComponentName receiver = new ComponentName(PARTNER, PARTNER + ".PartnerReceiver");
    shadowOf(app.getPackageManager()).addReceiverIfNotPresent(receiver);
    shadowOf(app.getPackageManager()).addIntentFilterForReceiver(receiver,
        new IntentFilter("com.google.android.tvlauncher.action.PARTNER_CONFIGURATION"));
    PartnerConfigProvider.xml = xml;
    Robolectric.setupContentProvider(PartnerConfigProvider.class,
        PartnerCustomizationContract.OEM_CONFIGURATION_URI.getAuthority());
  }

  @Test
  public void oemConfigurationComesFromThePartnerAppElseDefaults() {
    start();
    installApp(APP, "Example TV");
    startListener();
    // Before any partner app is installed, the configuration has no package and no brand, the
    // feature is on, and APP's channel quota is -1.
    OemConfigManager oem = OemConfigManager.getInstance(app);
    assertNull(oem.packageName);
    assertNull(oem.getBrandName());
    assertTrue(oem.isFeatureEnabled());
    assertEquals(-1, oem.configData.getChannelQuota(APP));

    // The XML gives APP a quota of 2, puts APP on the notification allowlist and names PARTNER to
    // launch after boot.
    installPartner("<configuration>"
        + "<partner-app-channel-quota><app package_name=\"" + APP + "\" quota=\"2\"/></partner-app-channel-quota>"
        + "<partner-package-notification-allowlist><package-name>" + APP + "</package-name></partner-package-notification-allowlist>"
        + "<launch-after-boot package_name=\"" + PARTNER + "\"/>"
        + "</configuration>");
    // The ADDED broadcast for PARTNER makes the app find the partner and read its configuration
    // through the provider.
    sendPackageBroadcast(Intent.ACTION_PACKAGE_ADDED, PARTNER);

    assertEquals(PARTNER, oem.packageName);
    assertEquals(2, oem.configData.getChannelQuota(APP));
    assertEquals(Arrays.asList(APP), oem.configData.notificationPackages);
    // With no brand given in the XML, getBrandName returns the partner's package name.
    assertEquals(PARTNER, oem.getBrandName());
    // A brand app to bring back after boot starts the foreground tracking (job 2).
    await("job 2 scheduled", () -> app.getSystemService(JobScheduler.class).getPendingJob(2) != null);
  }

  static final String LAUNCHER = "com.google.android.tvlauncher";

  /** Another app's query, as it arrives through the provider's binder with the caller's identity. */
  private Cursor queryAs(String caller, Uri uri, String[] projection) throws Exception {
    // Math.abs of the remainder is 0 to 8999, so the uid is 10000 to 18999 and stays the same for
    // a name; a remainder of -123 gives 10123. If two names land on the same uid, the first one
    // registered keeps it.
    int uid = 10000 + Math.abs(caller.hashCode() % 9000);
    if (app.getPackageManager().getPackagesForUid(uid) == null) {
      installApp(caller, caller);
      shadowOf(app.getPackageManager()).setPackagesForUid(uid, caller);
    }
    // The query goes straight to the provider's IContentProvider, with the shadow binder's calling
    // uid set, so the provider's caller checks see this uid and package instead of the app's own.
    ContentProvider provider = ShadowContentResolver.getProvider(uri);
    ShadowBinder.setCallingUid(uid);
    try {
      return provider.getIContentProvider().query(
          new AttributionSource.Builder(uid).setPackageName(caller).build(), uri, projection, null, null);
    } finally {
      // Reset in finally so the borrowed calling uid never stays in effect for later calls, even
      // when the query throws as in foregroundProviderAnswersOnlyTheLauncher.
      ShadowBinder.reset();
    }
  }

  /** An HDMI input of the package, as the TV input service lists it (TvInputInfo's own constructor, which its builder calls). */
  private static TvInputInfo passthroughInput(String packageName, String id) {
    // The service entry names an HdmiInputService in the package, which ties the input to that
    // package. The constructor arguments are positional, and their types must match TvInputInfo's
    // constructor exactly or callConstructor cannot find it.
    ResolveInfo service = new ResolveInfo();
    service.serviceInfo = new ServiceInfo();
    service.serviceInfo.packageName = packageName;
    service.serviceInfo.name = packageName + ".HdmiInputService";
    return ReflectionHelpers.callConstructor(TvInputInfo.class,
        ClassParameter.from(ResolveInfo.class, service),
        ClassParameter.from(String.class, id),
        ClassParameter.from(int.class, TvInputInfo.TYPE_HDMI),
        ClassParameter.from(boolean.class, true),
        ClassParameter.from(CharSequence.class, "HDMI 1"),
        ClassParameter.from(int.class, 0),
        ClassParameter.from(Icon.class, null),
        ClassParameter.from(Icon.class, null),
        ClassParameter.from(Icon.class, null),
        ClassParameter.from(String.class, null),
        ClassParameter.from(boolean.class, false),
        ClassParameter.from(boolean.class, false),
        ClassParameter.from(int.class, 0),
        ClassParameter.from(HdmiDeviceInfo.class, null),
        ClassParameter.from(boolean.class, false),
        ClassParameter.from(int.class, 0),
        ClassParameter.from(String.class, null),
        ClassParameter.from(Bundle.class, null));
  }

  @Test
  public void job2RecordsTheForegroundAppWhichTheLauncherReadsFromTheProvider() throws Exception {
    start();
    installApp(APP, "Example TV");
    ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
    task.baseActivity = task.topActivity = new ComponentName(APP, APP + ".MainActivity");
    // The running task list puts APP's MainActivity at the top, which job 2 records as the
    // foreground app.
    shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Arrays.asList(task));
    // APP is a system app with an HDMI passthrough input.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(APP).applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
    // The input is added to the host's TV input list, where the job reads the last active input.
    host.tvInputs.inputs.add(passthroughInput(APP, "com.example.tvapp/.HdmiInputService/HW1"));
    // The boot configuration turns on the tracking of launchable apps and of the last TV input.
    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.intent.action.SEND_BOOT_CONFIG")
        .putExtra("com.google.android.tvrecommendations.intent.extra.BOOT_RESUME_ENABLED", true)
        .putExtra("com.google.android.tvrecommendations.intent.extra.LAST_ACTIVE_INPUT_ON_PLAY_NEXT_ROW_ENABLED", true));
    ShadowLooper.idleMainLooper();
    // Screen-on comes after the boot configuration has been handled, since the tracking it starts
    // depends on the two enabled extras.
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    ShadowLooper.idleMainLooper();

    // Runs one pass of job 2 as the system would.
    JobWorkHost.runWorkJob(ForegroundActivityTrackerJobService.class, 2);

    assertEquals(APP, Prefs.get(app).getString("foreground_activity_package_name", null));
    assertEquals("com.example.tvapp/.HdmiInputService/HW1", Prefs.get(app).getString("last_active_tv_input_id", null));
    Intent inputChanged = null;
    // Keeps the last TV_INPUT_INFO_CHANGED broadcast among all sent so far.
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      if ("com.google.android.tvlauncher.intent.action.TV_INPUT_INFO_CHANGED".equals(sent.getAction())) {
        inputChanged = sent;
      }
    }
    assertNotNull("TV_INPUT_INFO_CHANGED sent", inputChanged);
    assertEquals(LAUNCHER, inputChanged.getPackage());
    assertEquals("com.example.tvapp/.HdmiInputService/HW1",
        inputChanged.getStringExtra("com.google.android.tvlauncher.intent.extra.LAST_ACTIVE_TV_INPUT_ID"));
    Uri uri = Uri.parse("content://com.google.android.tvrecommendations.ForegroundActivityContentProvider/foreground_activity");
    // The launcher package reads the provider under its own identity and gets APP back.
    try (Cursor cursor = queryAs(LAUNCHER, uri, new String[] {"package_name"})) {
      assertTrue(cursor.moveToFirst());
      assertEquals(APP, cursor.getString(0));
    }
    // Tracking goes on while the screen is on.
    assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(2));
  }

  @Test
  public void foregroundProviderAnswersOnlyTheLauncher() throws Exception {
    start();
    Uri uri = Uri.parse("content://com.google.android.tvrecommendations.ForegroundActivityContentProvider/foreground_activity");
    try {
      // The query must throw before returning; fail runs only if another package read the row.
      queryAs(APP, uri, new String[] {"package_name"}).close();
      fail("another app read the foreground app");
    } catch (SecurityException expected) {
    }
  }

  /** The channel this app made for a package's notifications. */
  private long insertOwnChannelFor(String packageName) {
    // Marks the channel as this app's for the package through internal_provider_data, with no
    // package_name, and makes it browsable.
    ContentValues values = new ContentValues();
    values.put("type", "TYPE_PREVIEW");
    values.put("display_name", packageName);
    values.put("internal_provider_data", packageName);
    values.put("browsable", 1);
    return Long.parseLong(
        app.getContentResolver().insert(TvContract.Channels.CONTENT_URI, values).getLastPathSegment());
  }

  /**
   * True while the row exists; a deleted channel gives 0 rows.
   */
  private boolean channelExists(long channelId) {
    try (Cursor cursor = app.getContentResolver().query(TvContract.buildChannelUri(channelId), null, null, null, null)) {
      return cursor.getCount() > 0;
    }
  }

  @Test
  public void appUpdateRefreshesItsChannelButDisablingTheAppRemovesIt() throws Exception {
    start();
    installApp(APP, "Example TV");
    long channelId = insertOwnChannelFor(APP);
    startListener();

    // An update: REMOVED with EXTRA_REPLACING, then ADDED and REPLACED.
    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.fromParts("package", APP, null))
        .putExtra(Intent.EXTRA_REPLACING, true));
    // Installing again replaces the package entry with the new label, as the update does between
    // REMOVED and REPLACED.
    installApp(APP, "Example TV 2");
    // Only REPLACED is idled, so the earlier REMOVED with EXTRA_REPLACING is handled in the same
    // pass; the channel must survive it.
    sendPackageBroadcast(Intent.ACTION_PACKAGE_REPLACED, APP);
    // The channel stays, with the new label and the app's logo.
    try (Cursor cursor = app.getContentResolver().query(TvContract.buildChannelUri(channelId),
        new String[] {"display_name"}, null, null, null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals("Example TV 2", cursor.getString(0));
    }
    // The channel logo must decode as a bitmap, built from the blue icon that installApp set.
    try (InputStream logo = app.getContentResolver().openInputStream(TvContract.buildChannelLogoUri(channelId))) {
      assertTrue(BitmapFactory.decodeStream(logo) != null);
    }

    // Disabled both through the enabled setting and through the package's applicationInfo flag, so
    // the package reads as disabled either way.
    app.getPackageManager().setApplicationEnabledSetting(APP, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(APP).applicationInfo.enabled = false;
    sendPackageBroadcast(Intent.ACTION_PACKAGE_CHANGED, APP);
    // Disabling removes the channel that the update kept.
    assertFalse(channelExists(channelId));
  }

  @Test
  public void launcherUpdateStartsAnImmediatePromoSync() {
    start();
    startListener();
    // The launcher package is installed before the broadcast so the app finds it when REPLACED
    // arrives.
    PackageInfo launcher = new PackageInfo();
    launcher.packageName = LAUNCHER;
    launcher.versionCode = 1010250110;
    launcher.applicationInfo = new ApplicationInfo();
    launcher.applicationInfo.packageName = LAUNCHER;
    launcher.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(launcher);

    sendPackageBroadcast(Intent.ACTION_PACKAGE_REPLACED, LAUNCHER);

    // The update queues promo sync job 20000 with EXTRA_SYNC_REASON 3 in its extras.
    JobInfo sync = app.getSystemService(JobScheduler.class).getPendingJob(20000);
    assertNotNull("job 20000", sync);
    assertEquals(3, sync.getExtras().getInt("EXTRA_SYNC_REASON"));
  }

  @Test
  public void playStoreUpdateSwitchesUserSettingsToThePlayStore() {
    start();
    startListener();
    PackageInfo store = new PackageInfo();
    store.packageName = "com.android.vending";
    // A long version code is set because this package is installed with one in DeviceHost as well.
    store.setLongVersionCode(82352510L);
    store.applicationInfo = new ApplicationInfo();
    store.applicationInfo.packageName = store.packageName;
    store.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(store);
    UserSettingsManagerProvider settings = UserSettingsManagerProvider.getInstance(app);
    // Before the update, the provider's current manager is AccountSyncState.
    assertEquals("AccountSyncState", settings.currentManager.getClass().getSimpleName());

    sendPackageBroadcast(Intent.ACTION_PACKAGE_REPLACED, store.packageName);

    assertEquals("PlayStoreUserSettingsManager", settings.currentManager.getClass().getSimpleName());
    JobInfo sync = app.getSystemService(JobScheduler.class).getPendingJob(20000);
    // The switch to PlayStoreUserSettingsManager also queues job 20000 with the
    // USER_SETTINGS_MANAGER_CHANGED reason number.
    assertEquals(PromoSyncReason.USER_SETTINGS_MANAGER_CHANGED.getNumber(), sync.getExtras().getInt("EXTRA_SYNC_REASON"));
  }

  @Test
  public void removingThePartnerAppRestoresTheDefaults() {
    start();
    installApp(APP, "Example TV");
    startListener();
    // This partner gives APP a quota of 3, so the later fall back to -1 is plain to see.
    installPartner("<configuration><partner-app-channel-quota><app package_name=\"" + APP
        + "\" quota=\"3\"/></partner-app-channel-quota></configuration>");
    sendPackageBroadcast(Intent.ACTION_PACKAGE_ADDED, PARTNER);
    OemConfigManager oem = OemConfigManager.getInstance(app);
    assertEquals(3, oem.configData.getChannelQuota(APP));

    // The package is deleted before FULLY_REMOVED, so the lookup that follows no longer finds a
    // partner.
    shadowOf(app.getPackageManager()).deletePackage(PARTNER);
    sendPackageBroadcast(Intent.ACTION_PACKAGE_FULLY_REMOVED, PARTNER);

    // With the partner gone, the configuration has no package again and APP's quota returns to -1.
    assertNull(oem.packageName);
    assertEquals(-1, oem.configData.getChannelQuota(APP));
  }

  @Test
  public void watchNextBroadcastsAreIgnoredWhileTheMediaFlagIsOff() {
    start();

    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.intent.action.WATCH_NEXT_ENABLED_STATUS_CHANGED")
        .putExtra("com.google.android.tvrecommendations.intent.extra.WATCH_NEXT_ENABLED", true));
    ShadowLooper.idleMainLooper();

    // With the flag off, nothing is written to the watch-next preferences.
    assertTrue(app.getSharedPreferences("com.google.android.tvrecommendations.WatchNextPreferenceManager", 0)
        .getAll().isEmpty());
  }
}
