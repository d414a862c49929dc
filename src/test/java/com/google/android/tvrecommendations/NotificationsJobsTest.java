package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.tv.TvContract;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationListenerService;
import unnamed.BackgroundThreads;

/**
 * The notification jobs on the device path: NotificationsService as the system creates and connects
 * it, with other apps' notifications posted to it as the system posts them to a listener.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NotificationsJobsTest {
  private static final String OTHER_APP = "com.example.movies";

  private DeviceHost host;
  private Application app;
  private NotificationsService service;

  @Before
  public void setUp() {
    host = new DeviceHost();
    app = host.createApp();
    installApp(OTHER_APP, "Movies");
    service = Robolectric.buildService(NotificationsService.class).create().get();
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
    StatusBarNotification sbn = post(OTHER_APP, 7, null, recommendation);
    drain();

    try (Cursor channel = app.getContentResolver().query(TvContract.Channels.CONTENT_URI,
        new String[] {"_id", "type", "display_name", "internal_provider_data", "app_link_intent_uri"},
        null, null, null)) {
      assertEquals(1, channel.getCount());
      channel.moveToFirst();
      assertEquals(TvContract.Channels.TYPE_PREVIEW, channel.getString(1));
      assertEquals("Movies", channel.getString(2));
      assertEquals(OTHER_APP, channel.getString(3));
      assertEquals("tvrecommendations://apps/launch/" + OTHER_APP, channel.getString(4));
      try (Cursor program = app.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI,
          new String[] {"channel_id", "type", "title", "short_description", "poster_art_uri",
              "poster_art_aspect_ratio", "internal_provider_id", "intent_uri"},
          null, null, null)) {
        assertEquals(1, program.getCount());
        program.moveToFirst();
        assertEquals(channel.getLong(0), program.getLong(0));
        assertEquals(4, program.getInt(1));
        assertEquals("Film night", program.getString(2));
        assertEquals("A new film", program.getString(3));
        assertTrue(program.getString(4),
            program.getString(4).startsWith("content://com.google.android.tvrecommendations/images/"
                + android.net.Uri.encode(sbn.getKey())));
        assertEquals(0, program.getInt(5));
        assertEquals(android.net.Uri.encode(sbn.getKey()), program.getString(6));
        assertEquals("tvrecommendations://apps/action/" + android.net.Uri.encode(sbn.getKey()),
            program.getString(7));
      }
    }

    service.onNotificationRemoved(sbn);
    drain();
    try (Cursor program = app.getContentResolver().query(TvContract.PreviewPrograms.CONTENT_URI,
        new String[] {"_id"}, null, null, null)) {
      assertEquals(0, program.getCount());
    }
  }

  // ---- helpers: what the system does for a connected listener ----

  private void installApp(String packageName, String label) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.nonLocalizedLabel = label;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  /** Another app posts: the system keeps it active and hands it to the listener. */
  private StatusBarNotification post(String packageName, int id, String tag, Notification notification) {
    StatusBarNotification sbn = new StatusBarNotification(packageName, packageName, id, tag,
        Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis());
    ((ShadowNotificationListenerService) org.robolectric.shadow.api.Shadow.extract(service))
        .addActiveNotification(sbn);
    service.onNotificationPosted(sbn);
    return sbn;
  }

  /** Lets the main looper and the shared background thread finish their work. */
  private static void drain() {
    for (int i = 0; i < 3; i++) {
      ShadowLooper.idleMainLooper();
      shadowOf(BackgroundThreads.getBackgroundHandler().getLooper()).idle();
    }
  }
}
