package com.google.android.tvrecommendations.promos.config;

import android.content.Context;

/**
 * Handles changes of the TV-Launcher package.
 */
public class TvLauncherPackageUpdateHandler {
    /** Constructor of {@link TvLauncherPackageUpdateHandler}. */
    public TvLauncherPackageUpdateHandler(Context context) {
        // Do nothing.
    }

    /**
     * Called when the TV-Launcher package changes version.
     *
     * @param versionCode version code of TV-Launcher
     */
    public void onTvLauncherPackageChanged(int versionCode) {
        // Do nothing.
    }
}
