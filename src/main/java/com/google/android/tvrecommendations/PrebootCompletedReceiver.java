/*
 * Handles the pre-boot-completed broadcast by adding any missing columns to the TV provider
 * database. Any other action is ignored.
 */
package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.TvProviderUtils;

public class PrebootCompletedReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if ("android.intent.action.PRE_BOOT_COMPLETED".equals(intent.getAction())) {
            TvProviderUtils.addMissingColumns(context);
        }
    }
}
