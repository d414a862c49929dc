package com.google.android.tvrecommendations.promos.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;

import unnamed.PromoSyncReason;

/**
 * Receives the sync broadcast event and tries to schedule a sync job to fetch Promo server data.
 */
public class SyncBroadcastReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    PromoSyncReason configEvent = PromoSyncReason.SYNC_BROADCAST;
    // Syncs share a single job id, so repeated broadcasts replace the pending job instead of
    // queueing several.
    PromoSyncJobService.scheduleImmediateSyncJob(context, configEvent);
  }
}
