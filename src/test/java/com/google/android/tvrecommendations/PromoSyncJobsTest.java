/*
 * Drives PromoSyncJobService the way JobScheduler would. Each test sets flags on a DeviceHost,
 * creates the app so that its sync jobs are pending, runs one job with runJob, and then checks
 * three things: the request and gRPC headers the server recorded, the TV provider's channels, and
 * the rows the tvrecs.config provider serves. One server is shared by every test in the process,
 * so each test counts the recorded requests before its job and reads only the entry after that
 * count. Singletons are reset before and after each test so every test starts from a new app.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.PowerManager;
import com.google.android.tvrecommendations.host.PlayStoreAccountProviderStandIn;
import com.google.android.tvrecommendations.host.PromoConfigServerStandIn;
import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;
import com.google.android.tvrecommendations.promos.server.LocaleChangeReceiver;
import com.google.android.tvrecommendations.promos.server.SyncBroadcastReceiver;
import com.google.wireless.android.tv.channels.common.RequestContext;
import com.google.wireless.android.tv.channels.promo.GetPromoConfigRequest;
import io.grpc.Metadata;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ConfigStore;
import unnamed.PromoSyncManager;
import unnamed.PromoSyncReason;
import unnamed.UserSettingsManagerProvider;

/**
 * The promo sync jobs as the system runs them on the device path: jobs 20000 and 30000 fetch the
 * promo config from the promo server stand-in (serving the start's promo-config.json), and the
 * configuration provider serves what the sync kept.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PromoSyncJobsTest {
  /**
   * Content URI of the configuration provider's channel table; a query returns one row per synced
   * promo channel, or null while nothing is stored.
   */
  private static final Uri CHANNEL_URI = Uri.parse("content://tvrecs.config/channel");
  /**
   * Static so the server is started once per process and reused; its recorded requests and headers
   * pile up across tests, which is why tests index them from a count taken beforehand.
   */
  private static PromoConfigServerStandIn server;

  private DeviceHost host;
  private Application app;

  @Before
  public void setUp() throws Exception {
    // Cleared first so this test's app builds new ConfigStore, PromoSyncManager and settings
    // instances instead of reusing an earlier test's state.
    resetSingletons();
    // The class lock keeps the lazy start to a single server; the map serves the config read from
    // AppStart.PROMO_CONFIG under the name default.
    synchronized (PromoSyncJobsTest.class) {
      if (server == null) {
        server = PromoConfigServerStandIn.start(0, "default",
            Map.of("default", PromoConfigServerStandIn.readConfig(new File(AppStart.PROMO_CONFIG))));
      }
    }
    host = new DeviceHost();
    // Points the app's production promo host flag at this server's target, so the sync jobs call
    // it.
    host.flag("tvlauncher:promo_service_production_host", server.target());
  }

  @After
  public void tearDown() {
    // Reset again so nothing this test built carries into the next test in the same sandbox.
    resetSingletons();
    // Fails the test if the app threw anything that went uncaught while it ran.
    host.assertNothingUncaught();
  }

  /** Creates the app; an exception the app leaves uncaught fails the test. */
  private Application createApp() {
    Application created = host.createApp();
    // Called right after creation so exceptions from the app's own background work are recorded
    // for tearDown's check.
    host.catchUncaught();
    // The first boot: the app adds its columns to the TV provider.
    created.sendBroadcast(new Intent(Intent.ACTION_PRE_BOOT_COMPLETED).setPackage(created.getPackageName()));
    // Runs the broadcast and whatever it posts, so the columns exist before the test inserts or
    // queries channels.
    ShadowLooper.idleMainLooper();
    return created;
  }

  /** The app's singletons outlive a test in Robolectric's sandbox; each test starts a new app. */
  static void resetSingletons() {
    // Each null instance field makes the next getInstance call build a new object for the new
    // Application.
    ReflectionHelpers.setStaticField(ConfigStore.class, "instance", null);
    ReflectionHelpers.setStaticField(PromoSyncManager.class, "instance", null);
    ReflectionHelpers.setStaticField(UserSettingsManagerProvider.class, "instance", null);
  }

  @Test
  public void periodicSyncJobFillsConfigStoreAndProviderServesIt() throws Exception {
    // With this flag the request carries the key in x-goog-api-key; no account is added, so no
    // authorization header is sent.
    host.flag("tvlauncher:promo_service_production_api_key", "test-api-key");
    app = createApp();
    // Requests recorded so far; lastRequest then demands exactly one more, which must be this
    // job's.
    int requests = server.requests().size();

    // Job 30000 is the periodic sync: its request is marked not immediate and gives the
    // initial-schedule reason.
    ShadowJobService job = runJob(30000);

    // A finished job that asks for no reschedule means the sync succeeded.
    assertFalse(job.getIsRescheduleNeeded());
    GetPromoConfigRequest request = lastRequest(requests);
    // headers() is indexed like requests(), so the entry at the old count belongs to this job's
    // call.
    Metadata headers = server.headers().get(requests);
    assertEquals("test-api-key", headers.get(header("x-goog-api-key")));
    assertEquals("en-US", headers.get(header("accept-language")));
    assertNull(headers.get(header("authorization")));
    assertEquals("com.google.android.tvrecommendations", request.getRequestContext().getClient());
    assertTrue(request.getRequestContext().hasAdditionalDeviceConfig());
    assertFalse(request.getSyncInfo().getImmediate());
    assertEquals(PromoSyncReason.PERIODIC_INITIAL_SCHEDULE.getNumber(), request.getSyncInfo().getReason());
    // Rows read key, position, sponsored, can_move, can_hide: promo_featured_movies sits at
    // position 2 and is sponsored, movable and hideable; promo_free_to_watch sits at 5, is neither
    // sponsored nor movable, but can be hidden.
    assertEquals(List.of("promo_featured_movies 2 1 1 1", "promo_free_to_watch 5 0 0 1"), channelRows());
    // The same two keys must also exist as this package's promo channels in the TV provider,
    // sorted by key.
    assertEquals(List.of("promo_featured_movies", "promo_free_to_watch"), promoChannelKeys());
  }

  @Test
  public void signedInAccountSendsItsTokenDeviceIdAndContentFilter() throws Exception {
    // The android_id flag supplies the device id the request reports, 4242.
    host.flag("android_id", "4242");
    // The installed version code of com.android.vending is what the request reports as its client
    // version string.
    host.install("com.android.vending", 82352510L);
    app = createApp();
    Account viewer = new Account("viewer@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(viewer);
    // The token is stored under the scope the app asks for; the job sends it as a Bearer
    // authorization header.
    AccountManager.get(app).setAuthToken(viewer,
        "oauth2:https://www.googleapis.com/auth/userinfo.email", "token-1");
    // Registers PlayStoreAccountProviderStandIn under the authority the app reads the signed-in
    // account from.
    Robolectric.setupContentProvider(PlayStoreAccountProviderStandIn.class,
        "com.google.android.finsky.tvaccountcontentprovider");
    ContentValues signIn = new ContentValues();
    signIn.put("account_name", viewer.name);
    signIn.put("content_filter", "");
    // Marks the account signed in with an empty content filter, which the request encodes as the
    // empty JSON object {}.
    app.getContentResolver().update(
        Uri.parse("content://com.google.android.finsky.tvaccountcontentprovider/account"), signIn, null, null);
    int requests = server.requests().size();

    assertFalse(runJob(30000).getIsRescheduleNeeded());

    assertEquals("Bearer token-1", server.headers().get(requests).get(header("authorization")));
    RequestContext context = lastRequest(requests).getRequestContext();
    assertEquals(4242L, context.getDeviceId());
    // With a signed-in account the request leaves out the additional device config that the
    // anonymous test sends.
    assertFalse(context.hasAdditionalDeviceConfig());
    assertEquals("82352510", context.getTubeskyClientVersion());
    assertEquals("{}", context.getEncodedDfeContentFilterSelections());
  }

  @Test
  public void syncAndLocaleBroadcastsScheduleImmediateSyncWithTheirReasons() throws Exception {
    app = createApp();
    // setClass delivers the broadcast only to SyncBroadcastReceiver; idling the looper lets it
    // schedule job 20000 before the reason is read.
    app.sendBroadcast(new Intent("com.google.android.tvrecommendations.SYNC").setClass(app, SyncBroadcastReceiver.class));
    ShadowLooper.idleMainLooper();
    assertEquals(PromoSyncReason.SYNC_BROADCAST.getNumber(), pendingReason());

    app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED).setClass(app, LocaleChangeReceiver.class));
    ShadowLooper.idleMainLooper();
    // The locale broadcast replaced the pending job 20000, so its extras now carry the locale
    // reason, with a minimum latency of 10000 ms.
    JobInfo pending = app.getSystemService(JobScheduler.class).getPendingJob(20000);
    assertEquals(PromoSyncReason.LOCALE_CHANGED.getNumber(), pending.getExtras().getInt("EXTRA_SYNC_REASON"));
    assertEquals(10000L, pending.getMinLatencyMillis());
    int requests = server.requests().size();

    // Running job 20000 sends an immediate request whose reason comes from the job's extras.
    assertFalse(runJob(20000).getIsRescheduleNeeded());
    GetPromoConfigRequest request = lastRequest(requests);
    assertTrue(request.getSyncInfo().getImmediate());
    assertEquals(PromoSyncReason.LOCALE_CHANGED.getNumber(), request.getSyncInfo().getReason());
  }

  @Test
  public void configurationProviderLoadsOnFirstQueryAndRejectsOtherUrisAndWrites() {
    app = createApp();

    // Nothing stored yet: no cursor, and an immediate sync is asked for.
    assertNull(app.getContentResolver().query(CHANNEL_URI, null, null, null, null));
    // Querying the empty store both returns null and schedules job 20000 with the configuration
    // provider reason.
    assertEquals(PromoSyncReason.CONFIGURATION_PROVIDER.getNumber(), pendingReason());

    // Only the channel path is served: another path under tvrecs.config throws
    // IllegalArgumentException, and writes throw UnsupportedOperationException.
    assertThrows(IllegalArgumentException.class, () -> app.getContentResolver()
        .query(Uri.parse("content://tvrecs.config/other"), null, null, null, null));
    assertThrows(UnsupportedOperationException.class,
        () -> app.getContentResolver().insert(CHANNEL_URI, new ContentValues()));
  }

  @Test
  public void secondSyncSendsExistingPromoKeysAndDropsChannelsNoLongerServed() throws Exception {
    // The overrides flag is sent as request_overrides, and the server answers with the config
    // stored under that name.
    host.flag("tvrecommendations:promo_config_request_overrides", "one_channel");
    app = createApp();
    // A promo channel left from an earlier config.
    ContentValues old = new ContentValues();
    old.put(TvContract.Channels.COLUMN_PACKAGE_NAME, app.getPackageName());
    old.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
    old.put("system_channel_key", "promo_old");
    // Package name, preview type and flag value 332210 are what promoChannelKeys filters on, so
    // this row counts as one of the app's promo channels.
    old.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_FLAG1, 332210);
    app.getContentResolver().insert(TvContract.Channels.CONTENT_URI, old);
    // Stores a copy of the config without its second home channel (index 1) under the name
    // one_channel.
    server.putConfig("one_channel", PromoConfigServerStandIn.readConfig(new File(AppStart.PROMO_CONFIG))
        .toBuilder().removeHomeChannel(1).build());
    int requests = server.requests().size();

    assertFalse(runJob(30000).getIsRescheduleNeeded());

    GetPromoConfigRequest request = lastRequest(requests);
    assertEquals("one_channel", request.getRequestOverrides());
    // Keys of the promo channels already present are sent to the server with the request.
    assertEquals(List.of("promo_old"), request.getExistingSystemChannelKeysList());
    // promo_old, absent from the served config, is removed, and promo_free_to_watch, dropped from
    // the config, is never created.
    assertEquals(List.of("promo_featured_movies"), promoChannelKeys());
    assertEquals(List.of("promo_featured_movies 2 1 1 1"), channelRows());
  }

  @Test
  public void serverErrorReschedulesAndLeavesTheStoreEmpty() throws Exception {
    // No config is stored under this name, so the server answers with an error.
    host.flag("tvrecommendations:promo_config_request_overrides", "no_such_config");
    app = createApp();

    assertTrue(runJob(30000).getIsRescheduleNeeded());
    // loaded stays false: a failed sync stores nothing.
    assertFalse(ConfigStore.getInstance(app).loaded);
  }

  @Test
  public void screenOffWithDisplayCheckReschedulesWithoutCallingTheServer() throws Exception {
    // With check_display set, a non-interactive screen makes the job ask for a reschedule before
    // sending any request.
    host.flag("tvlauncher:check_display", "true");
    app = createApp();
    shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
    int requests = server.requests().size();

    assertTrue(runJob(30000).getIsRescheduleNeeded());
    assertEquals(requests, server.requests().size());
  }

  @Test
  public void jobTooSoonAfterBootIsSkippedWithoutReschedule() throws Exception {
    // 3600000 ms is one hour; the job runs inside that window after boot, so it returns without a
    // request and without a reschedule.
    host.flag("tvlauncher:periodic_sync_boot_ignore_timeout_ms", "3600000");
    app = createApp();
    int requests = server.requests().size();

    ShadowJobService job = runJob(30000);

    assertFalse(job.getIsRescheduleNeeded());
    assertEquals(requests, server.requests().size());
    // syncReason stays UNSPECIFIED, so the job never got as far as reading its reason.
    assertEquals(PromoSyncReason.UNSPECIFIED, PromoSyncJobService.syncReason);
  }

  /** Runs a pending job as the system does and waits until the service finishes it. */
  private ShadowJobService runJob(int jobId) throws Exception {
    // Works only if the app already scheduled the job; the service is built through Robolectric's
    // lifecycle and given JobParameters made from the pending JobInfo.
    JobInfo pending = app.getSystemService(JobScheduler.class).getPendingJob(jobId);
    assertNotNull("job " + jobId, pending);
    PromoSyncJobService service = Robolectric.buildService(PromoSyncJobService.class).create().get();
    // true from onStartJob means the work goes on elsewhere and the service calls jobFinished
    // later.
    assertTrue(service.onStartJob(DeviceHost.jobParameters(pending)));
    ShadowJobService shadow = Shadows.shadowOf(service);
    // Polls every 50 ms for at most 400 tries, about 20 seconds, before the assertion below fails
    // the test.
    for (int i = 0; i < 400 && !shadow.getIsJobFinished(); i++) {
      Thread.sleep(50);
    }
    assertTrue("job " + jobId + " finished", shadow.getIsJobFinished());
    // Runs main-looper work posted as the job finished, before the caller checks results.
    ShadowLooper.idleMainLooper();
    return shadow;
  }

  private static Metadata.Key<String> header(String name) {
    // The ASCII marshaller reads the recorded header values back as strings.
    return Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER);
  }

  private int pendingReason() {
    // Reads the pending immediate job 20000; fails if none is scheduled.
    JobInfo pending = app.getSystemService(JobScheduler.class).getPendingJob(20000);
    assertNotNull("job 20000", pending);
    return pending.getExtras().getInt("EXTRA_SYNC_REASON");
  }

  private GetPromoConfigRequest lastRequest(int before) {
    List<GetPromoConfigRequest> requests = server.requests();
    // Exactly one new request must have been recorded since the count was taken, so an extra or
    // missing call fails the test.
    assertEquals(before + 1, requests.size());
    return requests.get(before);
  }

  /** The provider's rows: key, position, sponsored, can_move, can_hide. */
  private List<String> channelRows() {
    List<String> rows = new ArrayList<>();
    try (Cursor cursor = app.getContentResolver().query(CHANNEL_URI, null, null, null, null)) {
      while (cursor.moveToNext()) {
        // Columns are read by position, in the order the provider returns them.
        rows.add(cursor.getString(0) + " " + cursor.getInt(1) + " " + cursor.getInt(2) + " "
            + cursor.getInt(3) + " " + cursor.getInt(4));
      }
    }
    return rows;
  }

  /** The system channel keys of this package's promo channels in the TV provider. */
  private List<String> promoChannelKeys() {
    List<String> keys = new ArrayList<>();
    // Filters on package name and flag value 332210 and sorts by key, so the list order is stable.
    try (Cursor cursor = app.getContentResolver().query(TvContract.Channels.CONTENT_URI,
        new String[] {"system_channel_key"}, "package_name=? AND internal_provider_flag1 =?",
        new String[] {app.getPackageName(), "332210"}, "system_channel_key")) {
      while (cursor.moveToNext()) {
        keys.add(cursor.getString(0));
      }
    }
    return keys;
  }
}
