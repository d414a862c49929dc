/*
 * Application base class that, outside tests, installs the crash handler and checks foreground
 * state at startup. It also creates three shared helpers lazily on first request. Each helper is
 * held in a volatile field and built under its own lock using double-checked locking, so
 * concurrent callers get one instance per application object.
 */
package com.google.android.tvrecommendations.application;

import android.app.Application;

import com.google.android.tvrecommendations.ForegroundActivityTrackerJobService;
import com.google.android.tvrecommendations.promos.config.TvLauncherPackageUpdateHandler;
import com.google.android.tvrecommendations.promos.usersettings.UserSettingsManagerFacade;
import com.google.android.tvrecommendations.util.GservicesWrapper;
import com.google.android.tvrecommendations.util.GservicesWrapperImpl;

import unnamed.BootUtils;

/**
 * Base class for TvRecommendations applications, handles initializing common components, like
 * crash protector etc.
 */
public abstract class TvRecommendationsApplicationBase extends Application {
    /**
     * Separate lock objects let the three getters initialize independently without blocking one
     * another.
     */
    private final Object mTvLauncherPackageUpdateHandlerLock = new Object();
    private final Object mAccountsLock = new Object();
    private final Object mGservicesUtilLock = new Object();

    /**
     * volatile is required for double-checked locking: it ensures a thread that reads a non-null
     * reference outside the lock also sees the fully constructed object.
     */
    private volatile TvLauncherPackageUpdateHandler mTvLauncherPackageUpdateHandler;
    private volatile UserSettingsManagerFacade mUserSettingsManagerFacade;
    private volatile GservicesWrapper mGservicesWrapper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Skipped under tests, where replacing the default handler with one that exits would end
        // the test process.
        if (!BootUtils.isRunningInTest()) {
            // Setup crash protection.
            CrashProtector.startCrashMonitor();
            // Schedule the foreground activity tracker job.
            ForegroundActivityTrackerJobService.checkForegroundState(this);
        }
    }

    /**
     * Returns TvLauncherPackageUpdateHandler instance.
     */
    public TvLauncherPackageUpdateHandler getTvLauncherPackageUpdateHandler() {
        if (mTvLauncherPackageUpdateHandler == null) {
            synchronized (mTvLauncherPackageUpdateHandlerLock) {
                // Checked again inside the lock because another thread may have created the
                // handler between the first null check and acquiring the lock.
                if (mTvLauncherPackageUpdateHandler == null) {
                    mTvLauncherPackageUpdateHandler = new TvLauncherPackageUpdateHandler(this);
                }
            }
        }
        return mTvLauncherPackageUpdateHandler;
    }

    /**
     * Returns UserSettingsManagerFacade instance.
     */
    public UserSettingsManagerFacade getUserSettingsManagerFacade() {
        if (mUserSettingsManagerFacade == null) {
            // Guarded by mAccountsLock, which only this facade uses.
            synchronized (mAccountsLock) {
                if (mUserSettingsManagerFacade == null) {
                    mUserSettingsManagerFacade = new UserSettingsManagerFacade(this);
                }
            }
        }
        return mUserSettingsManagerFacade;
    }

    /**
     * Returns GservicesWrapper instance.
     */
    public GservicesWrapper getGservicesWrapper() {
        if (mGservicesWrapper == null) {
            synchronized (mGservicesUtilLock) {
                if (mGservicesWrapper == null) {
                    mGservicesWrapper = new GservicesWrapperImpl();
                }
            }
        }
        return mGservicesWrapper;
    }
}
