package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.tv.TvContract;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;
import unnamed.DeviceMetrics;
import unnamed.EventLogger;
import unnamed.TestUsageStats;

/**
 * The channel jobs as the system and other apps drive them, on the device path: another app asks
 * for its preview channel (dialog and broadcast), the boot, package and home-screen broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(shadows = JobWorkHost.ShadowJobSchedulerWithWork.class)
public class ChannelsJobsTest {
  static final String APP = "com.example.tvapp";

  DeviceHost host;
  Application app;
  TestUsageStats events;

  @Before
  public void setUp() {
    JobWorkHost.resetAppStatics();
    host = new DeviceHost();
  }

  private void start() {
    app = host.createApp();
    events = new TestUsageStats();
    EventLogger.instance = events;
  }

  private void installApp(String packageName, String label) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.versionCode = 7;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    info.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(info);
    shadowOf(app.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.BLUE));
  }

  /** A channel another app wrote to the TV provider. */
  private long insertChannel(String packageName, String type, String name) {
    ContentValues values = new ContentValues();
    values.put("package_name", packageName);
    values.put("type", type);
    values.put("display_name", name);
    values.put("browsable", 0);
    Uri uri = app.getContentResolver().insert(TvContract.Channels.CONTENT_URI, values);
    return Long.parseLong(uri.getLastPathSegment());
  }

  private boolean isBrowsable(long channelId) {
    try (Cursor cursor = app.getContentResolver().query(TvContract.buildChannelUri(channelId),
        new String[] {"browsable"}, null, null, null)) {
      return cursor.moveToFirst() && cursor.getInt(0) == 1;
    }
  }

  private int quotaUse(String packageName) {
    return app.getSharedPreferences("ChannelsQuotaUse", 0).getInt(packageName, -1);
  }

  private boolean logged(int type, String packageName) {
    for (DeviceMetrics metrics : events.reports) {
      if (metrics.type == type) {
        return true;
      }
    }
    return false;
  }

  static void await(String what, BooleanSupplier done) {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    ShadowLooper.idleMainLooper();
    assertTrue(what, done.getAsBoolean());
  }

  /** Another app starts the add-channel dialog for result, as startActivityForResult does. */
  private ActivityController<AddChannelActivity> requestFromApp(String caller, long channelId) {
    Intent intent = new Intent("android.media.tv.action.REQUEST_CHANNEL_BROWSABLE")
        .putExtra("android.media.tv.extra.CHANNEL_ID", channelId);
    ActivityController<AddChannelActivity> controller =
        Robolectric.buildActivity(AddChannelActivity.class, intent);
    shadowOf(controller.get()).setCallingActivity(new ComponentName(caller, caller + ".MainActivity"));
    shadowOf(controller.get()).setCallingPackage(caller);
    return controller.setup();
  }

  @Test
  public void addChannelDialogMakesTheCallersPreviewChannelBrowsable() {
    start();
    installApp(APP, "Example TV");
    long channelId = insertChannel(APP, "TYPE_PREVIEW", "Highlights");
    AddChannelActivity activity = requestFromApp(APP, channelId).get();

    await("dialog shown", () -> activity.findViewById(2131427430) != null);
    String message = ((TextView) activity.findViewById(2131427421)).getText().toString();
    assertTrue(message, message.contains("Highlights") && message.contains("Example TV"));
    activity.findViewById(2131427430).performClick();

    await("activity finished", activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(isBrowsable(channelId));
    assertEquals(1, quotaUse(APP));
    assertTrue(logged(35, APP));
  }

  @Test
  public void addChannelDialogCancelButtonEndsCanceled() {
    start();
    installApp(APP, "Example TV");
    long channelId = insertChannel(APP, "TYPE_PREVIEW", "Highlights");
    AddChannelActivity activity = requestFromApp(APP, channelId).get();
    await("dialog shown", () -> activity.findViewById(2131427577) != null);

    ((Button) activity.findViewById(2131427577)).performClick();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertFalse(isBrowsable(channelId));
    assertTrue(logged(36, APP));
  }

  @Test
  public void addChannelRequestForAnotherAppsOrNonPreviewChannelIsCanceled() {
    start();
    installApp(APP, "Example TV");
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
    assertTrue(logged(36, APP));
  }

  @Test
  public void addChannelRequestOfDeniedPackageIsCanceled() {
    host.flag("tvlauncher:blacklisted_app_packages", APP);
    start();
    installApp(APP, "Example TV");
    long channelId = insertChannel(APP, "TYPE_PREVIEW", "Highlights");

    AddChannelActivity activity = requestFromApp(APP, channelId).get();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertFalse(isBrowsable(channelId));
  }

  @Test
  public void browsableRequestBroadcastQueuesJob4WhichAddsTheChannel() {
    start();
    installApp(APP, "Example TV");
    long channelId = insertChannel(APP, "TYPE_PREVIEW", "Highlights");

    app.sendBroadcast(new Intent("android.media.tv.action.CHANNEL_BROWSABLE_REQUESTED")
        .putExtra("android.media.tv.extra.CHANNEL_ID", channelId)
        .putExtra("android.media.tv.extra.PACKAGE_NAME", APP));
    ShadowLooper.idleMainLooper();

    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(4);
    assertNotNull("job 4", job);
    assertEquals(AddChannelService.class.getName(), job.getService().getClassName());
    JobWorkHost.Run run = JobWorkHost.runWorkJob(AddChannelService.class, 4);
    assertEquals(1, run.completed.size());
    assertTrue(isBrowsable(channelId));
    assertEquals(1, quotaUse(APP));
    assertTrue(logged(35, APP));
  }

  @Test
  public void job4StopsAtTheChannelQuota() {
    start();
    installApp(APP, "Example TV");
    long first = insertChannel(APP, "TYPE_PREVIEW", "One");
    long second = insertChannel(APP, "TYPE_PREVIEW", "Two");
    for (long id : new long[] {first, second}) {
      app.sendBroadcast(new Intent("android.media.tv.action.CHANNEL_BROWSABLE_REQUESTED")
          .putExtra("android.media.tv.extra.CHANNEL_ID", id)
          .putExtra("android.media.tv.extra.PACKAGE_NAME", APP));
    }
    ShadowLooper.idleMainLooper();

    JobWorkHost.Run run = JobWorkHost.runWorkJob(AddChannelService.class, 4);

    assertEquals(2, run.completed.size());
    assertTrue(isBrowsable(first));
    assertFalse(isBrowsable(second));
    assertEquals(1, quotaUse(APP));
  }
}
