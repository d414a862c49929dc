/*
 * On every broadcast it receives, refreshes the packages of TvNotificationManager and then updates
 * the blacklist of AppBlacklistManager.
 */
package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.TvNotificationManager;

public class GservicesChangesReceiver extends BroadcastReceiver {
    /**
     * Both managers are fetched lazily on the first onReceive and then kept on this receiver
     * instance.
     */
    private AppBlacklistManager channelManager;
    private TvNotificationManager analyticsHelper;

    public GservicesChangesReceiver() {
        super();
    }

    public final void onReceive(Context context, Intent intent) {
        if(this.analyticsHelper == null) {
            this.analyticsHelper = TvNotificationManager.getInstance(context);
        }

        this.analyticsHelper.refreshPackages();
        if(this.channelManager == null) {
            this.channelManager = AppBlacklistManager.getInstance(context);
        }

        this.channelManager.updateBlacklist();
    }
}
