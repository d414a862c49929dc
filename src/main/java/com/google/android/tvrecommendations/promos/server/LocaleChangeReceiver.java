package com.google.android.tvrecommendations.promos.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;

import unnamed.PromoSyncReason;

/** Event receiver for Locale Change event which tries to schedule a sync job for the promos. */
public class LocaleChangeReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // The intent action is not checked, so every broadcast delivered here schedules a sync tagged
    // LOCALE_CHANGED.
    PromoSyncJobService.scheduleImmediateSyncJob(context, PromoSyncReason.LOCALE_CHANGED);
  }
}
