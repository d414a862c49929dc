package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import unnamed.TvLauncherUtils;
import unnamed.ChannelCache;
import unnamed.TvProviderResolver;
import unnamed.TvNotificationManager;
import unnamed.BackgroundThreads;

public class GservicesChangesReceiver extends BroadcastReceiver {
    private ChannelCache channelManager;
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
            this.channelManager = ChannelCache.getInstance(context);
        }

        ChannelCache cache = this.channelManager;
        BackgroundThreads.assertUiThread();
        Context cacheContext = cache.context;
        TvProviderResolver dataSource = cache.dataSource;
        cache.blockedPackages = Collections.unmodifiableList(TvLauncherUtils.getBlacklistedPackages(cacheContext));
        cache.refresh();
    }
}
