/*
 * Checks two things under Robolectric: a string resource from the built app, and that a broadcast
 * sent to the app's own package reaches a receiver from the manifest. That receiver writes its
 * result into shared preferences.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The resources build, and a receiver named in the manifest gets a broadcast as Android delivers it. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesAndManifestTest {

  @Test
  public void appNameComesFromTheBuiltResources() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("TV Recommendations", app.getString(R.string.app_name));
  }

  @Test
  public void homeScreenSettingsBroadcastIsStored() {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent("com.google.android.tvrecommendations.HOME_SCREEN_SETTINGS_CHANGE_LOG_EVENT")
        .setPackage(app.getPackageName())
        .putExtra("audio_preview_enabled", false);
    // The broadcast is only queued here. Idling the main looper on the next line is what runs the
    // receiver, so the preference checks after it would fail without that step.
    app.sendBroadcast(intent);
    ShadowLooper.idleMainLooper();
    SharedPreferences prefs = app.getSharedPreferences("HOMESCREEN_STATE_ANALYTICS_INFO_HOLDER", 0);
    assertTrue(prefs.contains("audio_previews_enabled"));
    // The extra is named audio_preview_enabled but the stored key is audio_previews_enabled. The
    // true default proves the stored value is the false from the intent.
    assertEquals(false, prefs.getBoolean("audio_previews_enabled", true));
    // The intent carries no video extra, yet the stored value is true against a false default, so
    // the receiver writes this key itself.
    assertEquals(true, prefs.getBoolean("video_previews_enabled", false));
  }
}
