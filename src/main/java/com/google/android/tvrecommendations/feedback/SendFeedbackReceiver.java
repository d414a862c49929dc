/*
 * Starts the feedback flow for each received broadcast and passes on the intent as it arrived.
 */
package com.google.android.tvrecommendations.feedback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.ServiceLocator;

/** Receives the feedback intent and starts the feedback flow. */
public class SendFeedbackReceiver extends BroadcastReceiver {

  private static final String TAG = "SendFeedbackReceiver";

  @Override
  public final void onReceive(Context context, Intent intent) {
    try {
      // A RuntimeException from the launch is logged without details and swallowed, so a failed
      // launch does not escape onReceive.
      ServiceLocator.launchFeedback(context, intent);
    } catch (RuntimeException feedbackLaunchFailedException) {
      Log.e(TAG, "Failed to launch feedback flow.");
    }
  }
}
