/*
 * Copies boot resume settings from a SEND_BOOT_CONFIG broadcast into the app's shared preferences
 * and ignores any other action. For the matching action all five values are written in one edit.
 * An extra that is missing from the intent therefore overwrites the stored value with its default
 * instead of keeping the old one.
 */
package com.google.android.tvrecommendations.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.Prefs;

/** Receives boot resume config flags and stores them in shared preferences. */
public class BootConfigReceiver extends BroadcastReceiver {

  private static final String ACTION_SEND_BOOT_CONFIG =
      "com.google.android.tvrecommendations.intent.action.SEND_BOOT_CONFIG";
  private static final String EXTRA_BOOT_RESUME_ENABLED =
      "com.google.android.tvrecommendations.intent.extra.BOOT_RESUME_ENABLED";
  private static final String EXTRA_BOOT_RESUME_WARNING_LOGS_ENABLED =
      "com.google.android.tvrecommendations.intent.extra.BOOT_RESUME_WARNING_LOGS_ENABLED";
  private static final String EXTRA_LAST_ACTIVE_INPUT_ON_PLAY_NEXT_ROW_ENABLED =
      "com.google.android.tvrecommendations.intent.extra.LAST_ACTIVE_INPUT_ON_PLAY_NEXT_ROW_ENABLED";
  private static final String EXTRA_DREAMING_TIMEOUT_MILLIS =
      "com.google.android.tvrecommendations.intent.extra.DREAMING_TIMEOUT_MILLIS";
  private static final String EXTRA_SCREEN_OFF_TIMEOUT_MILLIS =
      "com.google.android.tvrecommendations.intent.extra.SCREEN_OFF_TIMEOUT_MILLIS";

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // The constant is compared against the action, so a null action also returns here and leaves
    // preferences untouched.
    if (!ACTION_SEND_BOOT_CONFIG.equals(action)) {
      return;
    }
    SharedPreferences sharedPrefs = Prefs.getSharedPrefs(context);
    // apply() commits all five values together and writes them to disk in the background, so
    // onReceive does not wait. The defaults are false for the flags, 1800000 ms (30 minutes) for
    // the dreaming timeout and 30000 ms (30 seconds) for the screen-off timeout.
    sharedPrefs
        .edit()
        .putBoolean(
            "is_boot_resume_enabled",
            intent.getBooleanExtra(EXTRA_BOOT_RESUME_ENABLED, false))
        .putBoolean(
            "are_boot_resume_warning_logs_enabled",
            intent.getBooleanExtra(EXTRA_BOOT_RESUME_WARNING_LOGS_ENABLED, false))
        .putBoolean(
            "is_last_active_input_on_play_next_row_enabled",
            intent.getBooleanExtra(EXTRA_LAST_ACTIVE_INPUT_ON_PLAY_NEXT_ROW_ENABLED, false))
        .putLong(
            "dreaming_timeout_millis",
            intent.getLongExtra(
                EXTRA_DREAMING_TIMEOUT_MILLIS, 1800000L))
        .putLong(
            "screen_off_timeout_millis",
            intent.getLongExtra(
                EXTRA_SCREEN_OFF_TIMEOUT_MILLIS, 30000L))
        .apply();
  }
}
