/*
 * Robolectric tests that reach the ads pieces only as an outside app would: the signals provider
 * through the ContentResolver, and the ATC activity through intents. The provider tests cover a
 * query, the write calls and an unknown path. The activity tests build it with its extras, without
 * the ATC URI, and with a wrong action. They then look up the menu fragment by its tag and check
 * the URL its WebView loaded. The tests share only the constant URI, action and extras.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;
import com.google.android.tvrecommendations.ads.atc.AtcActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ads pieces as other apps reach them: the ads signals provider (queried through the
 * ContentResolver) and the ATC menu activity (started with its action). The app runs on its test
 * branch (Robolectric's own build values); neither piece depends on the branch.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
  /**
   * The authority and path the provider answers; a longer path under the same authority must be
   * refused.
   */
  private static final Uri SIGNALS = Uri.parse(
      "content://com.google.android.tvrecommendations.ads.signals.AdsSignalsContentProvider/signals");
  private static final String ACTION_LAUNCH_ATC_MENU =
      "com.google.android.tv.ads.intent.action.LAUNCH_ATC_MENU";
  private static final String ATC_URI = "http://localhost/atc/menu";
  private static final String PUBLISHER = "com.example.publisher";

  @Test
  public void signalsQueryAnswersTheAtcCapabilityAndMenuState() {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    // Try-with-resources closes the cursor even when an assertion fails inside the block.
    try (Cursor cursor = resolver.query(SIGNALS, null, null, null, null)) {
      // Exactly one row of two columns: a signal name, then its value read as a string.
      assertEquals(1, cursor.getCount());
      assertEquals(2, cursor.getColumnCount());
      assertTrue(cursor.moveToFirst());
      assertEquals("atv_atcrc", cursor.getString(0));
      assertEquals("2", cursor.getString(1));
    }
  }

  @Test
  public void signalsProviderIsReadOnlyAndServesNoOtherUri() {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    // Each write call must throw UnsupportedOperationException; reaching fail means the call went
    // through.
    try {
      resolver.insert(SIGNALS, new ContentValues());
      fail("insert");
    } catch (UnsupportedOperationException expected) {
    }
    try {
      resolver.delete(SIGNALS, null, null);
      fail("delete");
    } catch (UnsupportedOperationException expected) {
    }
    try {
      // Appending a segment gives a URI the provider does not match, so the query throws
      // IllegalArgumentException instead of returning an empty cursor.
      resolver.query(SIGNALS.buildUpon().appendPath("other").build(), null, null, null, null);
      fail("query of another uri");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void atcMenuSlidesInWithItsExtrasAndSlidesOutOnFinish() {
    // setup() runs create, start, resume and visible, so the menu fragment is attached and its
    // WebView has loaded before anything is checked.
    ActivityController<AtcActivity> controller = Robolectric.buildActivity(AtcActivity.class,
        new Intent(ACTION_LAUNCH_ATC_MENU)
            .putExtra("extra_atc_uri", ATC_URI)
            .putExtra("extra_publisher_package", PUBLISHER)
            .putExtra("atc_activity_ads_controls_data_key", new byte[] {1, 2, 3}))
        .setup();
    AtcActivity activity = controller.get();

    Fragment menu = activity.getFragmentManager().findFragmentByTag("tag_atc_fragment");
    assertNotNull(menu);
    assertEquals(PUBLISHER, menu.getArguments().getString("extra_publisher_package"));
    // The controls data is handed on as bytes; only its length, 3, is compared.
    assertEquals(3, menu.getArguments().getByteArray("atc_activity_ads_controls_data_key").length);
    // The fragment's root view is cast to WebView; the shadow records the last URL passed to
    // loadUrl.
    assertEquals(ATC_URI, shadowOf((WebView) menu.getView()).getLastLoadedUrl());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

    activity.finish();
    // The slide-out runs first; the activity finishes when it ends.
    ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(2));
    // Idling two seconds of main-looper time lets the slide-out finish, so the fragment has been
    // removed by now.
    assertNull(activity.getFragmentManager().findFragmentByTag("tag_atc_fragment"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void atcActivityWithoutTheAtcUriShowsAnEmptyMenu() {
    // With no extra_atc_uri the menu still opens, but it loads nothing and the activity stays
    // open.
    AtcActivity activity = Robolectric.buildActivity(AtcActivity.class,
        new Intent(ACTION_LAUNCH_ATC_MENU).putExtra("extra_publisher_package", PUBLISHER))
        .setup().get();

    Fragment menu = activity.getFragmentManager().findFragmentByTag("tag_atc_fragment");
    assertNull(menu.getArguments().getString("extra_atc_uri"));
    assertNull(shadowOf((WebView) menu.getView()).getLastLoadedUrl());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void atcActivityFinishesAtOnceForAnotherAction() {
    // Only create() runs: for ACTION_VIEW the activity must already be finishing, with no menu
    // fragment added.
    AtcActivity activity = Robolectric.buildActivity(AtcActivity.class,
        new Intent(Intent.ACTION_VIEW).putExtra("extra_atc_uri", ATC_URI)).create().get();

    assertTrue(activity.isFinishing());
    assertNull(activity.getFragmentManager().findFragmentByTag("tag_atc_fragment"));
  }
}
