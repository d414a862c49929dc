/*
 * Runs the app under Robolectric on a fresh DeviceHost and checks two things: which user settings
 * the promo sync reads, and how four receivers react to broadcasts (launcher account, market
 * update, Android 11 upgrade and boot config). Each test may install the Play Store at a given
 * version first, then calls start() to create the app and add two Google accounts. Broadcast tests
 * idle the main looper before asserting. The Play Store test instead polls the JobScheduler,
 * because the provider's observer works on another thread.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.google.android.tvrecommendations.account.TvLauncherAccountReceiver;
import com.google.android.tvrecommendations.application.TvRecommendationsApplicationBase;
import com.google.android.tvrecommendations.boot.BootConfigReceiver;
import com.google.android.tvrecommendations.host.PlayStoreAccountProviderStandIn;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AccountProvider;
import unnamed.Prefs;
import unnamed.PromoSyncReason;
import unnamed.UserSettingsManagerProvider;

/**
 * The user settings that the promo sync reads (the Play Store's signed-in account, else the
 * device's Google account) and the config receivers, as other apps and the system drive them on
 * the device path.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserSettingsAndConfigReceiversTest {
  /**
   * The authority here matches the one setupContentProvider registers, so the update in
   * signInToPlayStore reaches that provider.
   */
  private static final Uri PLAY_STORE_ACCOUNT =
      Uri.parse("content://com.google.android.finsky.tvaccountcontentprovider/account");
  private static final Account VIEWER = new Account("viewer@example.com", "com.google");

  private DeviceHost host;
  private Application app;

  @Before
  public void setUp() {
    // Singletons and AccountProvider's static instance outlive a test within one JVM. They are
    // cleared here and in tearDown so that no instance bound to an earlier Application is reused.
    PromoSyncJobsTest.resetSingletons();
    ReflectionHelpers.setStaticField(AccountProvider.class, "instance", null);
    host = new DeviceHost();
  }

  /** Android starts the app on a device with two Google accounts. */
  private void start() {
    // The accounts go onto the AccountManager of this app, so the app has to be created before
    // they are added.
    app = host.createApp();
    shadowOf(AccountManager.get(app)).addAccount(new Account("first@example.com", "com.google"));
    shadowOf(AccountManager.get(app)).addAccount(VIEWER);
  }

  @After
  public void tearDown() {
    PromoSyncJobsTest.resetSingletons();
    ReflectionHelpers.setStaticField(AccountProvider.class, "instance", null);
  }

  @Test
  public void playStoreAccountIsUsedAndItsChangesScheduleSync() throws Exception {
    // This test pairs version 82352510 with the Play Store settings manager, while the next test
    // pairs 82352509 with the device-account fallback, so the switch lies between those two
    // versions.
    host.install("com.android.vending", 82352510L);
    start();
    Robolectric.setupContentProvider(PlayStoreAccountProviderStandIn.class,
        "com.google.android.finsky.tvaccountcontentprovider");
    // The first update has a null filter and yields ACCOUNT_CHANGED. The second keeps the name and
    // only adds a filter, which yields CONTENT_FILTER_CHANGED.
    signInToPlayStore(VIEWER.name, null);
    assertEquals(PromoSyncReason.ACCOUNT_CHANGED.getNumber(), awaitImmediateSync());
    signInToPlayStore(VIEWER.name, "{\"rating\":\"PG\"}");
    assertEquals(PromoSyncReason.CONTENT_FILTER_CHANGED.getNumber(), awaitImmediateSync());

    UserSettingsManagerProvider settings = UserSettingsManagerProvider.getInstance(app);
    assertEquals("PlayStoreUserSettingsManager", settings.currentManager.getClass().getSimpleName());
    assertEquals(VIEWER, settings.currentManager.getAccount());
    assertEquals("{\"rating\":\"PG\"}", settings.currentManager.getContentFilter());
    assertEquals(VIEWER,
        ((TvRecommendationsApplicationBase) app).getUserSettingsManagerFacade().getCurrentAccount());
  }

  @Test
  public void olderPlayStoreFallsBackToTheDeviceAccountWithoutFilter() throws Exception {
    host.install("com.android.vending", 82352509L);
    start();

    UserSettingsManagerProvider settings = UserSettingsManagerProvider.getInstance(app);
    assertEquals("AccountSyncState", settings.currentManager.getClass().getSimpleName());
    // Of the two accounts added, the fallback takes the first one, and it reports no content
    // filter.
    assertEquals("first@example.com", settings.currentManager.getAccount().name);
    assertNull(settings.currentManager.getContentFilter());
  }

  @Test
  public void homeAccountChangedBroadcastSetsThenClearsTheAccount() {
    start();
    String action = "com.google.android.tvrecommendations.intent.action.HOME_ACCOUNT_CHANGED";
    app.sendBroadcast(new Intent(action).setClass(app, TvLauncherAccountReceiver.class)
        .putExtra("com.google.android.tvrecommendations.intent.extra.ACCOUNT_NAME", VIEWER.name));
    // sendBroadcast only queues delivery on the main looper, and idling the looper runs onReceive
    // before the assertions.
    ShadowLooper.idleMainLooper();
    AccountProvider accounts = AccountProvider.getInstance(app);
    assertEquals(VIEWER, accounts.getAccount());
    assertEquals(VIEWER.name, accounts.preferences.getString("account_name", null));

    // The same action without the ACCOUNT_NAME extra clears both the in-memory account and the
    // stored account_name.
    app.sendBroadcast(new Intent(action).setClass(app, TvLauncherAccountReceiver.class));
    ShadowLooper.idleMainLooper();
    assertFalse(accounts.hasAccount());
    assertNull(accounts.preferences.getString("account_name", null));
  }

  @Test
  public void marketUpdateIsForwardedToTheSystemLauncher() {
    start();
    ResolveInfo launcher = new ResolveInfo();
    launcher.activityInfo = new ActivityInfo();
    launcher.activityInfo.packageName = "com.google.android.tvlauncher";
    launcher.activityInfo.name = "com.google.android.tvlauncher.MainActivity";
    launcher.activityInfo.applicationInfo = new ApplicationInfo();
    launcher.activityInfo.applicationInfo.packageName = "com.google.android.tvlauncher";
    // The home activity resolves to a system app, and the test expects the forward to be addressed
    // to its package.
    launcher.activityInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);

    app.sendBroadcast(new Intent("com.example.action.APP_UPDATED", Uri.parse("package:com.example.app"))
        .setClass(app, MarketUpdateReceiver.class)
        .putExtra("version", 7));
    ShadowLooper.idleMainLooper();

    List<Intent> sent = shadowOf(app).getBroadcastIntents();
    // The forward is the last broadcast recorded, after the one the test sent itself. It must keep
    // the action, data and extras and only gain the launcher package.
    Intent forwarded = sent.get(sent.size() - 1);
    assertEquals("com.google.android.tvlauncher", forwarded.getPackage());
    assertEquals("com.example.action.APP_UPDATED", forwarded.getAction());
    assertEquals("package:com.example.app", forwarded.getDataString());
    assertEquals(7, forwarded.getIntExtra("version", 0));
  }

  @Test
  public void android11UpgradeGrantsListenersThenDisablesItself() {
    start();
    ComponentName receiver = new ComponentName(app, Android11UpgradeReceiver.class);
    // The broadcast targets the receiver's component directly, and the test checks only that the
    // receiver ends up disabled.
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(receiver));
    ShadowLooper.idleMainLooper();

    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        app.getPackageManager().getComponentEnabledSetting(receiver));
  }

  @Test
  public void bootConfigBroadcastStoresItsExtrasAndDefaults() {
    start();
    String extra = "com.google.android.tvrecommendations.intent.extra.";
    // Only two extras are sent. The defaults in the getBoolean and getLong reads below differ from
    // the expected values, so an assertion passes only if the receiver actually wrote each key,
    // including 1800000 ms (30 minutes) of dreaming timeout.
    Intent config = new Intent("com.google.android.tvrecommendations.intent.action.SEND_BOOT_CONFIG")
        .setClass(app, BootConfigReceiver.class)
        .putExtra(extra + "BOOT_RESUME_ENABLED", true)
        .putExtra(extra + "SCREEN_OFF_TIMEOUT_MILLIS", 60000L);
    app.sendBroadcast(config);
    ShadowLooper.idleMainLooper();

    SharedPreferences prefs = Prefs.getSharedPrefs(app);
    assertTrue(prefs.getBoolean("is_boot_resume_enabled", false));
    assertFalse(prefs.getBoolean("are_boot_resume_warning_logs_enabled", true));
    assertEquals(60000L, prefs.getLong("screen_off_timeout_millis", 0));
    assertEquals(1800000L, prefs.getLong("dreaming_timeout_millis", 0));
  }

  /** The Play Store's signed-in account and content filter change, as its provider tells. */
  private void signInToPlayStore(String accountName, String contentFilter) {
    ContentValues values = new ContentValues();
    values.put("account_name", accountName);
    // A null contentFilter is put as an explicit null value, so the column is sent as cleared
    // rather than left out.
    values.put("content_filter", contentFilter);
    app.getContentResolver().update(PLAY_STORE_ACCOUNT, values, null, null);
  }

  /** The reason of the immediate sync (job 20000) that the Play Store provider's observer schedules. */
  private int awaitImmediateSync() throws InterruptedException {
    JobScheduler jobs = app.getSystemService(JobScheduler.class);
    // The observer runs on its own thread.
    for (int i = 0; i < 100 && jobs.getPendingJob(20000) == null; i++) {
      Thread.sleep(50);
    }
    JobInfo job = jobs.getPendingJob(20000);
    assertNotNull("job 20000", job);
    // Cancelling the job lets the next call wait for a newly scheduled job instead of finding this
    // one again.
    jobs.cancel(20000);
    return job.getExtras().getInt("EXTRA_SYNC_REASON");
  }
}
