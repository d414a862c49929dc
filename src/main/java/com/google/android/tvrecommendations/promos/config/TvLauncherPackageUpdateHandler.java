package com.google.android.tvrecommendations.promos.config;

import android.content.Context;

import unnamed.PromoSyncReason;

/**
 * Handles changes of the TV-Launcher package.
 */
public class TvLauncherPackageUpdateHandler {
    private final Context context;

    /** Constructor of {@link TvLauncherPackageUpdateHandler}. */
    public TvLauncherPackageUpdateHandler(Context context) {
        this.context = context;
    }

    /**
     * Called when the TV-Launcher package changes version.
     *
     * @param versionCode version code of TV-Launcher
     */
    public void onTvLauncherPackageChanged(int versionCode) {
        // Only a launcher at or above this version asks for the promo config again.
        if (versionCode >= 1010250110) {
            PromoSyncJobService.scheduleImmediateSyncJob(context, PromoSyncReason.TVHOME_PACKAGE_CHANGED);
        }
    }
}
