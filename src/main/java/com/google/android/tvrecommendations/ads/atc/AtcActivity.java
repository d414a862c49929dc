/*
 * Hosts the ATC fragment and only accepts the LAUNCH_ATC_MENU action; any other action finishes at
 * once. On a first create, the URI, publisher package and controls byte extras are copied into
 * fragment arguments under the same keys. The fragment is then added synchronously under a tag,
 * and the content slides in from the end edge. finish() is overridden: while the tagged fragment
 * is resumed, it runs a slide-out scene instead of finishing. finishWithoutTransition reaches the
 * real Activity.finish without re-entering that override.
 */
package com.google.android.tvrecommendations.ads.atc;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Scene;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.ViewGroup;

import unnamed.AtcFragment;
import unnamed.AtcTransitionListener;
import unnamed.RunnableTask;
import unnamed.SurveyUtils;

/** An {@link Activity} hosting {@link AtcFragment} on it. */
public class AtcActivity extends Activity {
  private static final String ATC_FRAGMENT_TAG = "tag_atc_fragment";
  private static final String ACTION_LAUNCH_ATC_MENU =
      "com.google.android.tv.ads.intent.action.LAUNCH_ATC_MENU";
  private static final String EXTRA_ATC_URI = "extra_atc_uri";
  private static final String EXTRA_PUBLISHER_PACKAGE = "extra_publisher_package";
  private static final String ATC_ACTIVITY_ADS_CONTROLS_DATA_KEY =
      "atc_activity_ads_controls_data_key";

  /**
   * Fixed at -1, so the first test in onResume is always false and the orientation call depends
   * only on the SDK version.
   */
  private final int launchState = -1;

  /** Finishes the activity without running the exit transition. */
  public static void finishWithoutTransition(AtcActivity activity) {
    // Goes through callSuperFinish so the overridden finish() and its slide-out transition are
    // skipped.
    activity.callSuperFinish();
  }

  private Fragment findFragment() {
    return getFragmentManager().findFragmentByTag(ATC_FRAGMENT_TAG);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only on a first create; after recreation the fragment manager restores the tagged fragment
    // itself, so it is not added twice.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      String action = intent.getAction();
      if (action == null || !action.equals(ACTION_LAUNCH_ATC_MENU)) {
        // message invalid. Just finish the activity.
        finish();
      } else {
        Intent launchIntent = getIntent();
        String atcUri = launchIntent.getStringExtra(EXTRA_ATC_URI);
        String controlsPackageName = launchIntent.getStringExtra(EXTRA_PUBLISHER_PACKAGE);
        byte[] controlsData = launchIntent.getByteArrayExtra(ATC_ACTIVITY_ADS_CONTROLS_DATA_KEY);
        Bundle args = new Bundle();
        args.putString(EXTRA_ATC_URI, atcUri);
        args.putString(EXTRA_PUBLISHER_PACKAGE, controlsPackageName);
        args.putByteArray(ATC_ACTIVITY_ADS_CONTROLS_DATA_KEY, controlsData);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        AtcFragment fragment = new AtcFragment();
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its view is already in the content
        // root when the enter scene is built below.
        transaction.add(android.R.id.content, fragment, ATC_FRAGMENT_TAG).commitNow();

        final ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        Scene slideIn = new Scene(root);
        Slide enterTransition = new Slide(Gravity.END);
        TransitionManager.go(slideIn, enterTransition);
      }
    }
  }

  /**
   * Only the stored intent changes; the fragment is built in onCreate, so a new intent to a
   * running instance does not rebuild it.
   */
  @Override
  protected final void onNewIntent(Intent intent) {
    // Keep the newest intent as the activity's intent.
    setIntent(intent);
  }

  @Override
  protected final void onResume() {
    super.onResume();

    // With launchState at -1, orientation is set on every SDK version except O (API 26). For
    // example, it is set on API 28 and skipped on API 26.
    if (launchState >= 0 || android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
      SurveyUtils.setLandscapeOrientation(this);
    }

    // Pop the back stack while the ATC fragment is attached.
    if (findFragment() != null && getFragmentManager().getBackStackEntryCount() != 0) {
      // Pops only the top entry, and only while the ATC fragment is present and the back stack is
      // non-empty.
      getFragmentManager().popBackStack();
    }
  }

  @Override
  public final void finish() {
    Fragment fragment = findFragment();

    // With no resumed fragment (never added, or already paused), finishing goes straight to
    // Activity.finish with no animation.
    if (fragment != null && fragment.isResumed()) {
      // Slide the fragment out before the activity finishes.
      final ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
      final Scene slideOut = new Scene(root);
      // The scene's enter action is a task built from this activity and the fragment; it runs when
      // the scene is entered by TransitionManager.go below.
      slideOut.setEnterAction(new RunnableTask(AtcActivity.this, fragment, 19));

      Slide exitTransition = new Slide(Gravity.END);
      // The listener receives this activity, so code reacting to the end of the transition can
      // reach it.
      exitTransition.addListener(new AtcTransitionListener(AtcActivity.this));

      TransitionManager.go(slideOut, exitTransition);
    } else {
      super.finish();
    }
  }

  /**
   * Private bridge to Activity.finish, used only by finishWithoutTransition.
   */
  private void callSuperFinish() {
    super.finish();
  }
}
