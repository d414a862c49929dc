/*
 * Checks how ChannelChangeObserver reacts when another app writes channels to the TV provider
 * after NotificationsService has been created. A package's own preview channel replaces the
 * channel this app made for it. A package named in the deny flag is blocked again when it writes a
 * channel after the provider unblocked it. Each step inserts rows through the app's
 * ContentResolver, then drain() pumps the main and background loopers so the observer's callbacks
 * and the work they post finish before the asserts.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.os.Bundle;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BackgroundThreads;

/**
 * The channel observer that NotificationsService registers (ChannelChangeObserver, with
 * AppBlacklistManager for the blocked packages), as other apps' channel writes reach it from the
 * TV provider on the device path (DeviceHost).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelObserverJobsTest {
  static final String APP = "com.example.tvapp";
  static final String DENIED = "com.example.denied";

  private Application app;

  /**
   * Registers an enabled package with no activities or version, which is enough for the observer
   * to treat channel writes under this name as coming from an installed app.
   */
  private void installApp(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.enabled = true;
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  /**
   * The insert URI ends in the new row id, so a result of .../channel/12 gives 12.
   */
  private long insertChannel(ContentValues values) {
    return Long.parseLong(
        app.getContentResolver().insert(TvContract.Channels.CONTENT_URI, values).getLastPathSegment());
  }

  /**
   * Returns 0 once the row is gone, so a count of 0 means the channel was deleted.
   */
  private int count(long channelId) {
    try (Cursor cursor = app.getContentResolver().query(TvContract.buildChannelUri(channelId), null, null, null, null)) {
      return cursor.getCount();
    }
  }

  /**
   * Three rounds, each idling the main looper and then the background looper, so work that one
   * looper posts to the other is still run; one round would miss a callback posted back after the
   * first pass.
   */
  private static void drain() {
    for (int i = 0; i < 3; i++) {
      ShadowLooper.idleMainLooper();
      shadowOf(BackgroundThreads.getBackgroundHandler().getLooper()).idle();
    }
  }

  @Test
  public void anAppsOwnPreviewChannelReplacesThisAppsChannelAndADeniedAppsChannelIsBlocked() {
    DeviceHost host = new DeviceHost();
    // The flag is set before createApp so the app reads DENIED as blocked from the start.
    host.flag("tvlauncher:blacklisted_app_packages", DENIED);
    app = host.createApp();
    installApp(APP);
    installApp(DENIED);
    // The channel this app made earlier for APP's notifications.
    ContentValues own = new ContentValues();
    // A channel with internal_provider_data naming APP and no package_name stands for the one this
    // app made for APP's notifications.
    own.put("type", "TYPE_PREVIEW");
    own.put("internal_provider_data", APP);
    long ownChannel = insertChannel(own);
    // The service is created after the own channel exists, so its observer registers and its first
    // pass runs before APP writes its own channel.
    NotificationsService service = Robolectric.buildService(NotificationsService.class).create().get();
    drain();

    ContentValues appChannel = new ContentValues();
    appChannel.put("package_name", APP);
    appChannel.put("type", "TYPE_PREVIEW");
    long appChannelId = insertChannel(appChannel);
    drain();

    // APP's own preview channel replaced the one this app made: the old row is gone and APP's row
    // stays.
    assertEquals(0, count(ownChannel));
    assertEquals(1, count(appChannelId));

    // The provider unblocks DENIED behind the app's back; DENIED's next channel write blocks it again.
    app.getContentResolver().call(TvContract.Channels.CONTENT_URI, "unblock_package", DENIED, null);
    ContentValues deniedChannel = new ContentValues();
    deniedChannel.put("package_name", DENIED);
    deniedChannel.put("type", "TYPE_PREVIEW");
    long deniedChannelId = insertChannel(deniedChannel);
    drain();

    // The provider's blocked list holds DENIED alone, and DENIED's new channel was removed along
    // with the re-block.
    Bundle blocked = app.getContentResolver().call(TvContract.Channels.CONTENT_URI, "get_blocked_packages", null, null);
    assertEquals(Collections.singletonList(DENIED), Arrays.asList(blocked.getStringArray("android.media.tv.extra.BLOCKED_PACKAGES")));
    assertEquals(0, count(deniedChannelId));
    service.onDestroy();
  }
}
