package com.google.android.tvrecommendations.feedback;

import android.app.Activity;
import android.util.Log;

import unnamed.ServiceLocator;

/**
 * Starts the feedback flow when resumed and finishes itself when paused or when the flow cannot
 * be launched.
 */
public class SendFeedbackActivity extends Activity {

  private static final String TAG = "SendFeedbackActivity";

  @Override
  public final void onPause() {
    super.onPause();
    // Finishing on every pause means this activity never outlives leaving the foreground, so each
    // feedback request needs a fresh launch.
    finish();
  }

  @Override
  public final void onResume() {
    super.onResume();
    try {
      ServiceLocator.launchFeedback(getApplicationContext(), getIntent());
    } catch (RuntimeException feedbackLaunchFailedException) {
      Log.e(TAG, "Failed to launch feedback flow.");
      finish();
    }
  }
}
