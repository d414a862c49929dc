/*
 * Drives the notification jobs end to end under Robolectric, with the test playing the system's
 * part. Each test gets a fresh DeviceHost app that whitelists one package, a
 * NotificationContentProvider, and a NotificationsService whose listener is already connected. The
 * helpers at the bottom stand in for the system: post and tvSbn register a StatusBarNotification
 * as active on the listener's shadow, post and deliver pass it to onNotificationPosted, rank swaps
 * in a new ranking map, and callerIs sets the provider's calling package. Work the app hands to
 * the main looper or the shared background looper runs only when drain or ShadowLooper idles them,
 * so tests idle before they assert. Results are read back through the TV provider, the
 * notification provider's URIs, the shadow NotificationManager and the heads-up window manager.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.media.tv.TvContract;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowContentProvider;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowRanking;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import unnamed.BackgroundThreads;
import unnamed.NotificationUris;
import unnamed.ScreenStateReceiver;
import unnamed.StyledAttributes;

/**
 * The notification jobs on the device path: NotificationsService as the system creates and connects
 * it, with other apps' notifications posted to it as the system posts them to a listener.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NotificationsJobsTest {
  /**
   * The only package setUp puts on the notifications whitelist, so it is the default poster in
   * every test; the whitelist test shows that another package's notifications are left out until
   * the flag names it.
   */
  private static final String OTHER_APP = "com.example.movies";

  /**
   * Built fresh in each setUp; it owns the flags, the app and the collection of uncaught
   * exceptions that noUncaughtExceptions checks.
   */
  private DeviceHost host;
  private Application app;
  /**
   * Created by Robolectric and connected by hand in setUp; the post, deliver, rank and isActive
   * helpers all go through this instance and its shadow.
   */
  private NotificationsService service;
  /**
   * Kept so that callerIs can reach its shadow. The reboot test replaces it, so callerIs has to
   * run again after any new provider is built.
   */
  private NotificationContentProvider notificationProvider;
  /**
   * Captured when the test instance is constructed, which is before setUp's catchUncaught installs
   * the host's handler, so the teardown can put the JVM's own handler back.
   */
  private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

  @After
  public void noUncaughtExceptions() {
    // Queued work runs first, while the host's handler is still installed, so an exception it
    // throws is still collected and reported by assertNothingUncaught.
    drain();
    Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    host.assertNothingUncaught();
  }

  @Before
  public void setUp() {
    host = new DeviceHost();
    // Set before the app is created so the first read of the whitelist already contains OTHER_APP.
    // A later change needs the GSERVICES_CHANGED broadcast, as the whitelist test shows.
    host.flag("tvlauncher:notifications_whitelisted_packages", OTHER_APP);
    app = host.createApp();
    // Comes after createApp. From here until teardown, exceptions that escape any thread are kept
    // by host and do not go to the JVM handler.
    host.catchUncaught();
    // The label given here, "Movies", is what the preview channel test expects as the channel's
    // display name.
    installApp(OTHER_APP, "Movies");
    // Android makes the manifest's providers; a caller's package comes with each call (the app's
    // own package for its in-process calls).
    notificationProvider = Robolectric.buildContentProvider(NotificationContentProvider.class).create().get();
    // Has to follow the provider's creation because it sets the calling package on that instance's
    // shadow. The app's own package is allowed by the provider's caller check.
    callerIs(app.getPackageName());
    service = Robolectric.buildService(NotificationsService.class).create().get();
    // The listener callback is invoked here because building the service only runs onCreate. The
    // drain that follows lets the work started by the connection finish, so each test begins with
    // both loopers idle.
    service.onListenerConnected();
    drain();
  }

  @Test
  public void postedRecommendationBecomesPreviewProgramAndRemovalDeletesIt() {
    Notification recommendation = new Notification.Builder(app, "recs")
        .setCategory(Notification.CATEGORY_RECOMMENDATION)
        .setContentTitle("Film night")
        .setContentText("A new film")
        .setSmallIcon(android.R.drawable.star_on)
        .setLargeIcon(Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888))
        .build();
    // Posted with id 7 and no tag. The recommendation category and the large icon are what the
    // assertions below expect to be turned into a channel, a program and poster art.
    StatusBarNotification sbn = post(OTHER_APP, 7, null, recommendation);
    // The preview channel and program are written by queued work, so the TV provider is empty
    // until both loopers are drained.
    drain();

    try (Cursor channel = app.getContentResolver().query(TvContract.Channels.CONTENT_URI,
        new String[] {"_id", "type", "display_name", "internal_provider_data", "app_link_intent_uri"},
        null, null, null)) {
      // One channel is expected for the one posting app, with columns read back by index in the
      // order of the projection above.
      assertEquals(1, channel.getCount());
      channel.moveToFirst();
      assertEquals(TvContract.Channels.TYPE_PREVIEW, channel.getString(1));
      assertEquals("Movies", channel.getString(2));
      // internal_provider_data holds the posting app's package name, and app_link_intent_uri is
      // the launch link that appsLaunchReceiverStartsTheAppAndSendsTheProgramsIntent sends back
      // through AppsLaunchReceiver.
      assertEquals(OTHER_APP, channel.getString(3));
      assertEquals("tvrecommendations://apps/launch/" + OTHER_APP, channel.getString(4));
      // The channel's logo is drawn from the app's icon.
      try (ParcelFileDescriptor logo = app.getContentResolver()
          .openFileDescriptor(TvContract.buildChannelLogoUri(channel.getLong(0)), "r")) {
        // A non-empty logo file shows that a logo was stored for the channel, opened by the
        // channel's row id.
        assertTrue(logo.getStatSize() > 0);
      } catch (IOException e) {
        throw new AssertionError(e);
      }
      try (Cursor program = app.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI,
          new String[] {"channel_id", "type", "title", "short_description", "poster_art_uri",
              "poster_art_aspect_ratio", "internal_provider_id", "intent_uri"},
          null, null, null)) {
        assertEquals(1, program.getCount());
        program.moveToFirst();
        // The program belongs to the channel above through channel_id. The program type and aspect
        // ratio values are checked exactly as they are written.
        assertEquals(channel.getLong(0), program.getLong(0));
        assertEquals(4, program.getInt(1));
        assertEquals("Film night", program.getString(2));
        assertEquals("A new film", program.getString(3));
        // Passing the URI as the message shows the real value if it fails. It has to lie under the
        // image path of the app's own authority, followed by the encoded notification key.
        assertTrue(program.getString(4),
            program.getString(4).startsWith("content://com.google.android.tvrecommendations/images/"
                + Uri.encode(sbn.getKey())));
        assertEquals(0, program.getInt(5));
        // internal_provider_id carries the same encoded key. The reconnect test compares against
        // this value to decide which programs still match an active recommendation.
        assertEquals(Uri.encode(sbn.getKey()), program.getString(6));
        assertEquals("tvrecommendations://apps/action/" + Uri.encode(sbn.getKey()),
            program.getString(7));
      }
    }

    // The removal arrives the way the system delivers it. The drain lets the queued delete run
    // before the count is checked.
    service.onNotificationRemoved(sbn);
    drain();
    try (Cursor program = app.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI,
        new String[] {"_id"}, null, null, null)) {
      assertEquals(0, program.getCount());
    }
  }

  @Test
  public void providerListsTvNotificationsWithEighteenColumnsAndCounts() {
    // A TV notification (through TvExtender) with a 64x48 big picture. It is the one row the
    // provider should list.
    StatusBarNotification sbn = post(OTHER_APP, 1, null, tvNotification("Update ready", "Install now")
        .setStyle(new Notification.BigPictureStyle()
            .bigPicture(Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)))
        .build());
    // Built without the TvExtender and never ranked; the single-row assertion expects the provider
    // to leave it out.
    post(OTHER_APP, 2, null, new Notification.Builder(app, "c").setContentTitle("phone only")
        .setSmallIcon(android.R.drawable.star_on).build());
    // Without a ranking the channel column has no importance to report. Ranking at IMPORTANCE_MAX
    // makes that column read back as IMPORTANCE_MAX.
    rank(sbn.getKey(), NotificationManager.IMPORTANCE_MAX);

    // The full projection. The test checks that all 18 names are accepted and come back in this
    // order.
    String[] columns = {"sbn_key", "package_name", "tag", "notification_hidden", "channel", "title",
        "text", "flags", "big_picture", "is_auto_dismiss", "small_icon", "dismissible",
        "dismiss_button_label", "content_button_label", "ongoing", "progress", "progress_max",
        "has_content_intent"};
    try (Cursor rows = app.getContentResolver().query(NotificationUris.NOTIFICATIONS, columns, null, null, null)) {
      assertEquals(1, rows.getCount());
      assertEquals(18, rows.getColumnCount());
      rows.moveToFirst();
      assertEquals(sbn.getKey(), rows.getString(0));
      assertEquals(OTHER_APP, rows.getString(1));
      assertEquals(0, rows.getInt(3));
      assertEquals(NotificationManager.IMPORTANCE_MAX, rows.getInt(4));
      assertEquals("Update ready", rows.getString(5));
      assertEquals("Install now", rows.getString(6));
      // The big_picture column holds encoded image bytes that decode back to a Bitmap, not a
      // reference to the original Bitmap.
      assertNotNull(BitmapFactory.decodeByteArray(rows.getBlob(8), 0, rows.getBlob(8).length));
      assertNotNull(rows.getBlob(10));
      assertEquals(1, rows.getInt(11));
      // has_content_intent is 0 because no content intent was set on this notification.
      assertEquals(0, rows.getInt(17));
    }
    // Both counts include the single TV notification. The interaction test shows them diverging
    // once a notification is hidden.
    assertEquals(1, count(NotificationUris.COUNT));
    assertEquals(1, count(NotificationUris.TRAY_COUNT));
    // The same rows are served under a second authority, which the caller-check test uses for
    // other apps.
    try (Cursor rows = app.getContentResolver().query(
        Uri.parse("content://com.android.tv.notifications.NotificationContentProvider/notifications"),
        new String[] {"sbn_key"}, null, null, null)) {
      assertEquals(1, rows.getCount());
    }
  }

  @Test
  public void providerChecksTheCallerAndRefusesWritesUnknownPathsAndMissingProjection() {
    ContentResolver resolver = app.getContentResolver();
    post(OTHER_APP, 1, null, tvNotification("Update ready", "Install now").build());
    Uri tvAuthority = Uri.parse("content://com.android.tv.notifications.NotificationContentProvider/notifications");
    // A package that is not installed and holds no permission. Both authorities are expected to
    // reject it with a SecurityException.
    callerIs("com.example.other");
    assertThrows(SecurityException.class,
        () -> resolver.query(NotificationUris.NOTIFICATIONS, new String[] {"sbn_key"}, null, null, null));
    assertThrows(SecurityException.class,
        () -> resolver.query(tvAuthority, new String[] {"sbn_key"}, null, null, null));
    // Installing the caller with ACCESS_NOTIFICATIONS both requested and granted is what lets its
    // query through the second authority succeed.
    PackageInfo other = new PackageInfo();
    other.packageName = "com.example.other";
    other.requestedPermissions = new String[] {"android.permission.ACCESS_NOTIFICATIONS"};
    other.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
    shadowOf(app.getPackageManager()).installPackage(other);
    try (Cursor rows = resolver.query(tvAuthority, new String[] {"sbn_key"}, null, null, null)) {
      assertEquals(1, rows.getCount());
    }

    // Switching back to the app's own package means the remaining failures come from the operation
    // itself, not from the caller check.
    callerIs(app.getPackageName());
    // The provider is read-only, so an insert is expected to throw UnsupportedOperationException.
    assertThrows(UnsupportedOperationException.class,
        () -> resolver.insert(NotificationUris.NOTIFICATIONS, new ContentValues()));
    // Under the second authority, the tray path counts as an unknown URI and the query is expected
    // to fail with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> resolver.query(
        Uri.parse("content://com.android.tv.notifications.NotificationContentProvider/notifications/tray"),
        new String[] {"sbn_key"}, null, null, null));
    // A null projection is rejected here, even though the count helper queries the count URIs with
    // null.
    assertThrows(IllegalArgumentException.class,
        () -> resolver.query(NotificationUris.TRAY, null, null, null, null));
    assertEquals("vnd.android.cursor.dir/notification", resolver.getType(NotificationUris.COUNT));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void imageProviderStreamsTheLargeIconAsJpeg() throws Exception {
    StatusBarNotification sbn = post(OTHER_APP, 3, null, new Notification.Builder(app, "recs")
        .setCategory(Notification.CATEGORY_RECOMMENDATION)
        .setContentTitle("Poster")
        .setSmallIcon(android.R.drawable.star_on)
        .setLargeIcon(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888))
        .build());
    // The program row and its poster_art_uri exist only after the queued work has run.
    drain();
    String posterUri;
    try (Cursor program = app.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI,
        new String[] {"poster_art_uri"}, null, null, null)) {
      program.moveToFirst();
      posterUri = program.getString(0);
    }
    // The launcher opens the poster art from its own process, on a binder thread.
    Bitmap poster = onWorkerThread(() -> {
      try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(posterUri))) {
        return BitmapFactory.decodeStream(in);
      }
    });
    // The poster's Notification.Builder has already scaled the icon down to the large-icon size.
    Bitmap largeIcon = ((BitmapDrawable) sbn.getNotification().getLargeIcon().loadDrawable(app)).getBitmap();
    assertNotNull(poster);
    assertEquals(largeIcon.getWidth(), poster.getWidth());
    assertEquals(largeIcon.getHeight(), poster.getHeight());

    // A key that matches no active notification. Opening its image is expected to return null
    // rather than throw.
    Uri gone = Uri.parse("content://com.google.android.tvrecommendations/images/0%7Cno%7C1%7Cnull%7C1");
    assertNull(onWorkerThread(() -> app.getContentResolver().openFileDescriptor(gone, "r")));
    // A path outside the images path is also expected to open as null.
    assertNull(onWorkerThread(() -> app.getContentResolver()
        .openFileDescriptor(Uri.parse("content://com.google.android.tvrecommendations/other/x"), "r")));
  }

  @Test
  public void interactionReceiverOpensDismissesAndHides() {
    // The two actions are only markers; the assertions find them on the started activity and in
    // the sent broadcasts.
    Intent played = new Intent("com.example.movies.PLAY");
    Intent deleted = new Intent("com.example.movies.DELETED");
    StatusBarNotification open = post(OTHER_APP, 4, null, tvNotification("Open me", "text")
        .setContentIntent(PendingIntent.getActivity(app, 0, played, PendingIntent.FLAG_IMMUTABLE))
        .setAutoCancel(true).build());
    StatusBarNotification dismiss = post(OTHER_APP, 5, null, tvNotification("Dismiss me", "text")
        .setDeleteIntent(PendingIntent.getBroadcast(app, 0, deleted, PendingIntent.FLAG_IMMUTABLE)).build());
    StatusBarNotification hide = post(OTHER_APP, 6, null, tvNotification("Hide me", "text").build());
    // All three are ranked at IMPORTANCE_MAX, so all three count toward the tray count checked
    // next.
    for (StatusBarNotification sbn : new StatusBarNotification[] {open, dismiss, hide}) {
      rank(sbn.getKey(), NotificationManager.IMPORTANCE_MAX);
    }
    assertEquals(3, count(NotificationUris.TRAY_COUNT));

    // Sent to the app's own receiver with the notification's key. Because the notification
    // auto-cancels, opening it starts the content intent and also removes it from the active list.
    broadcast(new Intent("com.android.tv.action.OPEN_NOTIFICATION").putExtra("sbn_key", open.getKey()));
    assertEquals("com.example.movies.PLAY", shadowOf(app).getNextStartedActivity().getAction());
    assertFalse(isActive(open.getKey()));

    // The dismiss action sends the notification's delete intent and cancels the notification.
    broadcast(new Intent("android.intent.action.DELETE").putExtra("sbn_key", dismiss.getKey()));
    assertTrue(shadowOf(app).getBroadcastIntents().stream()
        .anyMatch(i -> "com.example.movies.DELETED".equals(i.getAction())));
    assertFalse(isActive(dismiss.getKey()));

    // Hiding keeps the notification active but takes it out of the tray: the tray count drops to 0
    // while the total stays at 1.
    broadcast(new Intent("android.tvservice.action.NOTIFICATION_HIDE").putExtra("sbn_key", hide.getKey()));
    assertTrue(isActive(hide.getKey()));
    assertEquals(0, count(NotificationUris.TRAY_COUNT));
    assertEquals(1, count(NotificationUris.COUNT));

    // After a reboot the provider starts with a new process and shows hidden ones again.
    Settings.Global.putInt(app.getContentResolver(), "boot_count", 2);
    notificationProvider = Robolectric.buildContentProvider(NotificationContentProvider.class).create().get();
    callerIs(app.getPackageName());
    assertEquals(1, count(NotificationUris.TRAY_COUNT));
  }

  @Test
  public void appsLaunchReceiverStartsTheAppAndSendsTheProgramsIntent() {
    // Registers a leanback launcher activity for OTHER_APP. Without it, the launch link would have
    // no activity to start.
    Intent leanback = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
        .setPackage(OTHER_APP);
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = OTHER_APP;
    info.activityInfo.name = OTHER_APP + ".Main";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(leanback, info);

    // The launcher opens a channel's app link and a program's intent URI through the receiver.
    toAppsLaunchReceiver(Uri.parse("tvrecommendations://apps/launch/" + OTHER_APP));
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(OTHER_APP + ".Main", started.getComponent().getClassName());

    StatusBarNotification sbn = post(OTHER_APP, 8, null, new Notification.Builder(app, "recs")
        .setCategory(Notification.CATEGORY_RECOMMENDATION).setContentTitle("Episode 2")
        .setSmallIcon(android.R.drawable.star_on)
        .setContentIntent(PendingIntent.getActivity(app, 0, new Intent("com.example.movies.EPISODE"),
            PendingIntent.FLAG_IMMUTABLE))
        .build());
    drain();
    String intentUri;
    try (Cursor program = app.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI,
        new String[] {"intent_uri"}, null, null, null)) {
      program.moveToFirst();
      intentUri = program.getString(0);
    }
    // The program's intent_uri goes through the same receiver and is expected to fire the
    // notification's content intent, starting the EPISODE activity.
    toAppsLaunchReceiver(Uri.parse(intentUri));
    assertEquals("com.example.movies.EPISODE", shadowOf(app).getNextStartedActivity().getAction());
  }

  @Test
  public void headsUpShowsOneNotificationAtATimeForFiveSeconds() {
    // Completed setup and overlay permission are both set. The next test shows that without
    // completed setup nothing is drawn.
    Settings.Secure.putInt(app.getContentResolver(), "tv_user_setup_complete", 1);
    ShadowSettings.setCanDrawOverlays(true);
    // tvSbn only registers these as active. They are ranked at IMPORTANCE_HIGH first, so the
    // importance is known when deliver hands them to the listener.
    StatusBarNotification first = tvSbn(11, "First alert");
    StatusBarNotification second = tvSbn(12, "Second alert");
    rank(first.getKey(), NotificationManager.IMPORTANCE_HIGH);
    rank(second.getKey(), NotificationManager.IMPORTANCE_HIGH);
    deliver(first);
    deliver(second);

    List<View> overlay = windowViews();
    // Only one card is up; the second alert waits behind the first.
    assertEquals(1, overlay.size());
    assertEquals("First alert", ((TextView) overlay.get(0).findViewById(R.id.heads_up_card_text)).getText().toString());

    // Five seconds of main-looper time ends the first card and brings up the second. The first key
    // is then recorded in the shown set of the notif_heads_up_shown preferences.
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    overlay = windowViews();
    assertEquals(1, overlay.size());
    assertEquals("Second alert", ((TextView) overlay.get(0).findViewById(R.id.heads_up_card_text)).getText().toString());
    assertTrue(app.getSharedPreferences("notif_heads_up_shown", 0)
        .getStringSet("shown_notifs_set", null).contains(first.getKey()));
    // Another five seconds ends the second card. Nothing else is queued, so the window list is
    // empty.
    ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    assertEquals(0, windowViews().size());

    // Shown once: a repost of the first key does not come back.
    deliver(first);
    assertEquals(0, windowViews().size());
  }

  @Test
  public void headsUpWaitsForSetupAndFollowsImportanceAndTheLauncherInFront() {
    ShadowSettings.setCanDrawOverlays(true);
    StatusBarNotification early = tvSbn(20, "Before setup");
    rank(early.getKey(), NotificationManager.IMPORTANCE_HIGH);
    // Delivered before setup is complete, so no card appears. The SHOW_UNSHOWN_NOTIFICATIONS
    // broadcast at the end brings it up.
    deliver(early);
    assertEquals(0, windowViews().size());

    Settings.Secure.putInt(app.getContentResolver(), "tv_user_setup_complete", 1);
    StatusBarNotification quiet = tvSbn(22, "Not over apps");
    // TvExtender.extend stored the android.tv.EXTENSIONS bundle in the notification's extras, so
    // getBundle finds it. Setting suppressShowOverApps there keeps this high-importance alert off
    // the screen.
    quiet.getNotification().extras.getBundle("android.tv.EXTENSIONS").putBoolean("suppressShowOverApps", true);
    rank(quiet.getKey(), NotificationManager.IMPORTANCE_HIGH);
    deliver(quiet);
    assertEquals(0, windowViews().size());
    StatusBarNotification low = tvSbn(21, "Default importance");
    // Default importance is below what a card needs, even with setup complete.
    rank(low.getKey(), NotificationManager.IMPORTANCE_DEFAULT);
    deliver(low);
    assertEquals(0, windowViews().size());

    // With the launcher as the top task, the broadcast shows the alert held from before setup, and
    // not the suppressed or default-importance ones.
    ActivityManager.RunningTaskInfo launcher = new ActivityManager.RunningTaskInfo();
    launcher.topActivity = new ComponentName("com.google.android.tvlauncher", "com.google.android.tvlauncher.MainActivity");
    shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(launcher));
    broadcast(new Intent("com.android.tv.action.SHOW_UNSHOWN_NOTIFICATIONS"));
    assertEquals(1, windowViews().size());
    assertEquals("Before setup",
        ((TextView) windowViews().get(0).findViewById(R.id.heads_up_card_text)).getText().toString());
  }

  @Test
  public void nowPlayingNotificationFollowsThePlayingSession() {
    // The controller's package, metadata and playing state come from the shadow. Adding it to the
    // MediaSessionManager is what the app sees as an active session.
    MediaSession session = new MediaSession(app, "player");
    MediaController controller = new MediaController(app, session.getSessionToken());
    shadowOf(controller).setPackageName(OTHER_APP);
    shadowOf(controller).setMetadata(new MediaMetadata.Builder()
        .putString(MediaMetadata.METADATA_KEY_TITLE, "Song").putString(MediaMetadata.METADATA_KEY_ARTIST, "Band")
        .build());
    shadowOf(controller).setPlaybackState(new PlaybackState.Builder()
        .setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
    shadowOf(app.getSystemService(MediaSessionManager.class)).addController(controller);
    drain();

    ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
    // The now-playing notification is looked up by its tag and id, and it uses the now_playing
    // channel.
    Notification nowPlaying = notifications.getNotification("Notification.NowPlaying", 4321);
    assertNotNull(nowPlaying);
    assertEquals("now_playing", nowPlaying.getChannelId());
    assertEquals("Song", nowPlaying.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // The TvExtender's delete intent is an explicit broadcast to NotificationInteractionReceiver
    // with the STOP_BACKGROUND_AUDIO action.
    PendingIntent stop = new Notification.TvExtender(nowPlaying).getDeleteIntent();
    assertEquals("com.android.tv.action.STOP_BACKGROUND_AUDIO", shadowOf(stop).getSavedIntent().getAction());
    assertEquals(NotificationInteractionReceiver.class.getName(),
        shadowOf(stop).getSavedIntent().getComponent().getClassName());


    // A paused state from the same controller makes the now-playing notification go away after the
    // drain.
    shadowOf(controller).executeOnPlaybackStateChanged(new PlaybackState.Builder()
        .setState(PlaybackState.STATE_PAUSED, 0, 0f).build());
    drain();
    assertNull(notifications.getNotification("Notification.NowPlaying", 4321));

    // Playing again brings it back; picture-in-picture takes it down.
    shadowOf(controller).executeOnPlaybackStateChanged(new PlaybackState.Builder()
        .setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
    drain();
    assertNotNull(notifications.getNotification("Notification.NowPlaying", 4321));
    // A notification tagged with the PiP notification tag takes now-playing down. deliver idles
    // only the main looper, and that is enough here.
    deliver(tvSbnTagged(51, "com.android.systemui.pip.tv.PipNotification"));
    assertNull(notifications.getNotification("Notification.NowPlaying", 4321));
  }

  @Test
  public void connectivityNotificationShowsWhileEthernetHasNoInternet() {
    ShadowConnectivityManager connectivity = shadowOf(app.getSystemService(ConnectivityManager.class));
    // Ethernet reported as connected, so the monitor has a network to watch.
    connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
    // The monitor starts 30 s after the first start after a boot.
    ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
    ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
    assertNull(notifications.getNotification(1234));

    // inetCondition 0 reports no internet. The notification with id 1234 is expected within the
    // next 6 seconds of looper time, not right away.
    app.sendBroadcast(new Intent("android.net.conn.INET_CONDITION_ACTION").putExtra("inetCondition", 0));
    ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    Notification status = notifications.getNotification(1234);
    assertNotNull(status);
    assertEquals(app.getString(R.string.ethernet_no_internet_title), status.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("max", status.getChannelId());
    // The content intent, read through the TvExtender, opens the Wi-Fi settings screen.
    assertEquals("android.settings.WIFI_SETTINGS",
        shadowOf(new Notification.TvExtender(status).getContentIntent()).getSavedIntent().getAction());

    // inetCondition 100 reports internet again, and the status notification is cancelled.
    app.sendBroadcast(new Intent("android.net.conn.INET_CONDITION_ACTION").putExtra("inetCondition", 100));
    ShadowLooper.idleMainLooper();
    assertNull(notifications.getNotification(1234));

    // While a DeferredSetup notification is up, the status notification stays away.
    deliver(tvSbnTagged(41, "DeferredSetup"));
    app.sendBroadcast(new Intent("android.net.conn.INET_CONDITION_ACTION").putExtra("inetCondition", 0));
    ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    assertNull(notifications.getNotification(1234));
  }

  @Test
  public void serviceStoppedWithinTheStartDelayStartsNoConnectivityMonitor() {
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
    // onDestroy runs before the 30-second start delay ends, so the delayed start must not create a
    // monitor. The later no-internet report then posts nothing.
    service.onDestroy();
    ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);

    app.sendBroadcast(new Intent("android.net.conn.INET_CONDITION_ACTION").putExtra("inetCondition", 0));
    ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
    assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1234));
  }

  @Test
  public void localeChangeRebuildsStatusNotificationAndNotifiesObservers() {
    // Records every change reported for the notifications URI, so the test can check that
    // observers were told.
    List<Uri> changes = new ArrayList<>();
    app.getContentResolver().registerContentObserver(NotificationUris.NOTIFICATIONS, false,
        new ContentObserver(null) {
          @Override
          public void onChange(boolean selfChange, Uri uri) {
            changes.add(uri);
          }
        });
    // Both the stored last state and the listener's live connected field are set to disconnected,
    // so a status notification is due when the locale changes.
    app.getSharedPreferences("connectivity_shared_prefs", 0).edit()
        .putBoolean("last_known_connectivity_state", false).commit();
    service.connectivityListener.connected = false;
    // The locale change rebuilds the status notification with id 1234 and notifies observers of
    // the notifications URI.
    app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
    ShadowLooper.idleMainLooper();
    assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1234));
    assertFalse(changes.isEmpty());
  }

  @Test
  public void screenAndPackageReceiversRunAsTheForegroundProviderRegistersThem() {
    // Creating this provider registers the screen and package receivers. The broadcasts below
    // reach only receivers registered this way.
    Robolectric.buildContentProvider(ForegroundActivityContentProvider.class).create();
    // A resolvable dream service in com.example.dreams. Adding that package is expected to leave
    // exactly that package name in the cache field of StyledAttributes.
    Intent dream = new Intent("android.service.dreams.DreamService");
    ResolveInfo dreamInfo = new ResolveInfo();
    dreamInfo.serviceInfo = new ServiceInfo();
    dreamInfo.serviceInfo.packageName = "com.example.dreams";
    dreamInfo.serviceInfo.name = "com.example.dreams.Dream";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(dream, dreamInfo);
    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.dreams")));
    ShadowLooper.idleMainLooper();
    assertEquals(List.of("com.example.dreams"), StyledAttributes.getInstance(app).cache);

    // Boot resume is enabled and the launcher is both the base and the top activity, the state the
    // dreaming broadcast records.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_boot_resume_enabled", true).commit();
    ActivityManager.RunningTaskInfo launcher = new ActivityManager.RunningTaskInfo();
    launcher.baseActivity = new ComponentName("com.google.android.tvlauncher", "com.google.android.tvlauncher.MainActivity");
    launcher.topActivity = launcher.baseActivity;
    shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(launcher));
    // The start of dreaming pauses foreground tracking and stores the launcher as the package at
    // sleep. Screen-on then resumes tracking.
    app.sendBroadcast(new Intent(Intent.ACTION_DREAMING_STARTED));
    ShadowLooper.idleMainLooper();
    assertTrue(ForegroundActivityTrackerJobService.isTrackingPaused);
    assertEquals("com.google.android.tvlauncher", ScreenStateReceiver.getPackageAtSleep(app));
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    ShadowLooper.idleMainLooper();
    assertFalse(ForegroundActivityTrackerJobService.isTrackingPaused);
  }

  @Test
  public void sidePanelListsNotificationsAndOpensOrDismissesTheChosenOne() {
    Intent played = new Intent("com.example.movies.PLAY");
    StatusBarNotification open = post(OTHER_APP, 31, null, tvNotification("Open me", "text")
        .setContentIntent(PendingIntent.getActivity(app, 0, played, PendingIntent.FLAG_IMMUTABLE)).build());
    StatusBarNotification dismiss = post(OTHER_APP, 32, null, tvNotification("Dismiss me", "text").build());

    NotificationsSidePanelActivity activity = Robolectric.buildActivity(NotificationsSidePanelActivity.class).setup().get();
    // The panel fills in asynchronously. The loop polls up to 50 times, each time idling 100 ms of
    // looper time and sleeping 20 ms of real time, about one real second in all, so other threads
    // can deliver.
    for (int i = 0; i < 50 && (activity.panelView == null || activity.panelView.getChildCount() < 2); i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      sleep(20);
    }
    assertNotNull(activity.panelView);
    assertEquals(2, activity.panelView.getChildCount());
    NotificationPanelItemView row = (NotificationPanelItemView) activity.panelView.getChildAt(0);
    NotificationPanelItemView other = (NotificationPanelItemView) activity.panelView.getChildAt(1);
    // Row order is not assumed; each row is matched to its notification by key.
    NotificationPanelItemView openRow = open.getKey().equals(row.notificationKey) ? row : other;
    NotificationPanelItemView dismissRow = openRow == row ? other : row;

    openRow.openButton.performClick();
    assertEquals("com.example.movies.PLAY", shadowOf(app).getNextStartedActivity().getAction());
    // Dismissing from the panel cancels the notification, so it is no longer active. The row
    // remains until the system reports the removal.
    dismissRow.dismissButton.performClick();
    assertFalse(isActive(dismiss.getKey()));

    // The system tells the listener; the panel reloads and the row goes.
    service.onNotificationRemoved(dismiss);
    for (int i = 0; i < 50 && activity.panelView.getChildCount() != 1; i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      sleep(20);
    }
    assertEquals(1, activity.panelView.getChildCount());
    assertEquals(open.getKey(), ((NotificationPanelItemView) activity.panelView.getChildAt(0)).notificationKey);
  }

  @Test
  public void reconnectedListenerSyncsPreviewProgramsWithTheActiveRecommendations() {
    // A program whose internal_provider_id matches no active notification, standing in for one
    // left over from earlier.
    ContentValues stale = new ContentValues();
    stale.put("channel_id", 1);
    stale.put("type", 4);
    stale.put("title", "Gone");
    stale.put("internal_provider_id", "0%7Ccom.example.movies%7C99%7Cnull%7C1");
    app.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, stale);
    // Posted while the listener was disconnected: the system only keeps it active.
    StatusBarNotification missed = new StatusBarNotification(OTHER_APP, OTHER_APP, 9, null,
        Process.myUid(), 0, new Notification.Builder(app, "recs")
            .setCategory(Notification.CATEGORY_RECOMMENDATION).setContentTitle("Missed")
            .setSmallIcon(android.R.drawable.star_on).build(),
        Process.myUserHandle(), null, System.currentTimeMillis());
    ((ShadowNotificationListenerService) Shadow.extract(service)).addActiveNotification(missed);

    // Reconnecting syncs the programs: the stale row is deleted and the missed recommendation is
    // inserted, leaving one row whose id is the encoded key.
    service.onListenerDisconnected();
    service.onListenerConnected();
    drain();
    try (Cursor program = app.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI,
        new String[] {"title", "internal_provider_id"}, null, null, null)) {
      assertEquals(1, program.getCount());
      program.moveToFirst();
      assertEquals("Missed", program.getString(0));
      assertEquals(Uri.encode(missed.getKey()), program.getString(1));
    }

    // The hourly check only logs what it would change.
    app.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, stale);
    ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
    drain();
    try (Cursor program = app.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI,
        new String[] {"_id"}, null, null, null)) {
      assertEquals(2, program.getCount());
    }
    assertTrue(ShadowLog.getLogsForTag("TVNotifService.RecMgr").stream()
        .anyMatch(log -> log.msg.startsWith("DELETE stale recommendation")));
  }

  @Test
  public void appsOwnPreviewChannelReplacesTheChannelMadeForIt() {
    post(OTHER_APP, 7, null, new Notification.Builder(app, "recs")
        .setCategory(Notification.CATEGORY_RECOMMENDATION).setContentTitle("Film night")
        .setSmallIcon(android.R.drawable.star_on).build());
    drain();
    // The first recommendation makes a preview channel under the app's own package, on OTHER_APP's
    // behalf.
    assertEquals(1, channelCount(app.getPackageName()));

    ContentValues own = new ContentValues();
    own.put("package_name", OTHER_APP);
    own.put("type", TvContract.Channels.TYPE_PREVIEW);
    own.put("display_name", "Movies picks");
    // OTHER_APP inserts a preview channel of its own. After the drain the channel made for it is
    // gone and only the app's own channel remains.
    app.getContentResolver().insert(TvContract.Channels.CONTENT_URI, own);
    drain();
    assertEquals(0, channelCount(app.getPackageName()));
    assertEquals(1, channelCount(OTHER_APP));
  }

  @Test
  public void onlyWhitelistedAppsNotificationsShowAndAGservicesChangeRefreshesTheList() {
    String news = "com.example.news";
    installApp(news, "News");
    // com.example.news is installed but not whitelisted, so its TV notification is left out of the
    // count.
    post(news, 1, null, tvNotification("Breaking", "text").build());
    assertEquals(0, count(NotificationUris.COUNT));

    // The flag value is a comma-and-space separated list. After the GSERVICES_CHANGED broadcast
    // the notification already active is counted without being posted again.
    host.flag("tvlauncher:notifications_whitelisted_packages", OTHER_APP + ", " + news);
    app.sendBroadcast(new Intent("com.google.gservices.intent.action.GSERVICES_CHANGED"));
    ShadowLooper.idleMainLooper();
    assertEquals(1, count(NotificationUris.COUNT));
  }

  // ---- helpers: what the system does for a connected listener ----

  private void installApp(String packageName, String label) {
    // Installs a package whose nonLocalizedLabel serves as its label, so the app can show a name
    // for it.
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  private Notification.Builder tvNotification(String title, String text) {
    // Extending with a TvExtender is what marks a notification as a TV notification for the
    // provider and heads-up paths. Every notification built here uses channel c.
    return new Notification.Builder(app, "c").setContentTitle(title).setContentText(text)
        .setSmallIcon(android.R.drawable.star_on).extend(new Notification.TvExtender());
  }

  /** A TV notification of the whitelisted app, active but not yet handed to the listener. */
  private StatusBarNotification tvSbn(int id, String title) {
    // No tag. Only registers the notification as active; callers rank and deliver it themselves.
    return tvSbn(id, null, title);
  }

  private StatusBarNotification tvSbnTagged(int id, String tag) {
    // The tag is used as the title too, so the same string both selects special handling and can
    // be read back.
    return tvSbn(id, tag, tag);
  }

  private StatusBarNotification tvSbn(int id, String tag, String title) {
    // Uses this process's uid and user. The notification is added only to the shadow's active
    // list, and nothing reaches the listener until deliver is called.
    StatusBarNotification sbn = new StatusBarNotification(OTHER_APP, OTHER_APP, id, tag,
        Process.myUid(), 0, tvNotification(title, "text").build(), Process.myUserHandle(), null,
        System.currentTimeMillis());
    ((ShadowNotificationListenerService) Shadow.extract(service)).addActiveNotification(sbn);
    return sbn;
  }

  private void deliver(StatusBarNotification sbn) {
    // Idles only the main looper, not the background looper, so only main-thread work such as
    // heads-up cards and notification updates settles.
    service.onNotificationPosted(sbn);
    ShadowLooper.idleMainLooper();
  }

  /** The system ranks the key on a channel of this importance. */
  private void rank(String key, int importance) {
    // RankingMap cannot be changed in place, so the whole map is rebuilt: every existing ranking
    // is copied and the new one is appended.
    ShadowNotificationListenerService shadow = Shadow.extract(service);
    NotificationListenerService.RankingMap old = service.getCurrentRanking();
    List<NotificationListenerService.Ranking> rankings = new ArrayList<>();
    for (String other : old.getOrderedKeys()) {
      NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
      old.getRanking(other, ranking);
      rankings.add(ranking);
    }
    NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
    // Ranking has no public setter for its key, so the field is set by reflection.
    ReflectionHelpers.setField(ranking, "mKey", key);
    ((ShadowRanking) Shadow.extract(ranking)).setChannel(new NotificationChannel("c", "c", importance));
    rankings.add(ranking);
    // The RankingMap constructor is not public and is called by reflection with the collected
    // array.
    NotificationListenerService.RankingMap map = ReflectionHelpers.callConstructor(
        NotificationListenerService.RankingMap.class,
        ReflectionHelpers.ClassParameter.from(NotificationListenerService.Ranking[].class,
            rankings.toArray(new NotificationListenerService.Ranking[0])));
    // The next rank reads this map back through getCurrentRanking, which is how rankings from
    // successive calls accumulate.
    ReflectionHelpers.setField(shadow, "emptyRankingMap", map);
  }

  private void callerIs(String packageName) {
    ((ShadowContentProvider) Shadow.extract(notificationProvider)).setCallingPackage(packageName);
  }

  /**
   * A null array, an empty array and a null first entry all count as inactive, so no case throws.
   */
  private boolean isActive(String key) {
    StatusBarNotification[] active = service.fetchActiveNotifications(new String[] {key}, false);
    return active != null && active.length > 0 && active[0] != null;
  }

  /**
   * Counts channels whose package_name column matches exactly, bound as a selection argument.
   */
  private int channelCount(String packageName) {
    try (Cursor cursor = app.getContentResolver().query(TvContract.Channels.CONTENT_URI,
        new String[] {"_id"}, "package_name = ?", new String[] {packageName}, null)) {
      return cursor.getCount();
    }
  }

  /**
   * Queries with a null projection and reads the count column of the first row, so the URI must
   * return a row with that column.
   */
  private int count(Uri uri) {
    try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
      cursor.moveToFirst();
      return cursor.getInt(cursor.getColumnIndex("count"));
    }
  }

  private void broadcast(Intent intent) {
    // Restricting the intent to the app's package keeps the broadcast to the app's own receivers.
    // Only the main looper is idled afterwards.
    app.sendBroadcast(intent.setPackage(app.getPackageName()));
    ShadowLooper.idleMainLooper();
  }

  private void toAppsLaunchReceiver(Uri uri) {
    // An explicit intent to AppsLaunchReceiver carrying the URI as data. The drain lets any
    // started activity or sent intent land before the check.
    app.sendBroadcast(new Intent(Intent.ACTION_VIEW, uri).setClass(app, AppsLaunchReceiver.class));
    drain();
  }

  private List<View> windowViews() {
    // The views the heads-up notifier has added through its window manager, one per card on
    // screen.
    ShadowWindowManagerImpl windows = Shadow.extract(service.headsUpNotifier.windowManager);
    return windows.getViews();
  }

  private static <T> T onWorkerThread(Callable<T> work) throws Exception {
    // Runs the work on a new thread and waits at most 20 seconds. A timeout surfaces as a
    // TimeoutException, and a failure is rethrown as its cause so the test sees the original
    // exception.
    FutureTask<T> task = new FutureTask<>(work);
    new Thread(task).start();
    try {
      return task.get(20, TimeUnit.SECONDS);
    } catch (ExecutionException e) {
      throw (Exception) e.getCause();
    }
  }

  /**
   * Sleeps in real time so other threads can make progress between looper idles. An interrupt
   * fails the test.
   */
  private static void sleep(long ms) {
    try {
      Thread.sleep(ms);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  /** Another app posts: the system keeps it active and hands it to the listener. */
  private StatusBarNotification post(String packageName, int id, String tag, Notification notification) {
    // The notification becomes active before onNotificationPosted runs, so anything the service
    // reads back during the callback finds it. No drain happens here; callers drain when they need
    // the results.
    StatusBarNotification sbn = new StatusBarNotification(packageName, packageName, id, tag,
        Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
    ((ShadowNotificationListenerService) Shadow.extract(service))
        .addActiveNotification(sbn);
    service.onNotificationPosted(sbn);
    return sbn;
  }

  /** Lets the main looper and the shared background thread finish their work. */
  private static void drain() {
    // Three rounds of idling the main looper and then the background looper let work that hops
    // between the two loopers a few times settle before tests assert.
    for (int i = 0; i < 3; i++) {
      ShadowLooper.idleMainLooper();
      shadowOf(BackgroundThreads.getBackgroundHandler().getLooper()).idle();
    }
  }
}
