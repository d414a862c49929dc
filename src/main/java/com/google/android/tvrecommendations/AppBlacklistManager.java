/*
 * Holds a singleton copy of the blacklisted package names read through TvLauncherUtils and mirrors
 * it into the TV provider's blocked-package state. updateBlacklist reloads the list on the main
 * thread and then calls syncChannelsWithBlacklist. That method posts a ChannelsSynchronizer to the
 * background handler, which reads the provider's current block list and changes only the packages
 * that differ. The field is replaced with a new unmodifiable list on each reload, so a
 * synchronizer that is already queued keeps the snapshot it was handed.
 */
package com.google.android.tvrecommendations;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.tv.TvContract;
import android.os.Bundle;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.android.tvrecommendations.util.ThreadUtils;
import com.google.android.tvrecommendations.util.TvProviderContentResolverWrapper;
import com.google.android.tvrecommendations.util.TvProviderUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BackgroundThreads;
import unnamed.TvLauncherUtils;

@TargetApi(26)
public class AppBlacklistManager {
    private static final boolean DEBUG = true;
    private static final String TAG = "AppBlacklistManager";
    private static AppBlacklistManager sInstance = null;
    /**
     * The constructor replaces this placeholder before the instance is returned.
     */
    private List<String> mBlacklistedApps = new ArrayList();
    private final Context mContext;
    private final TvProviderContentResolverWrapper mResolverWrapper;

    private static class ChannelsSynchronizer implements Runnable {
        private final List<String> mBlacklistedApps;
        private final TvProviderContentResolverWrapper mResolverWrapper;

        ChannelsSynchronizer(TvProviderContentResolverWrapper resolverWrapper, List<String> blacklistedApps) {
            this.mResolverWrapper = resolverWrapper;
            this.mBlacklistedApps = blacklistedApps;
        }

        /**
         * Worked example: the provider blocks [a, b] and the blacklist is [b, c]. Then unblock
         * becomes [a], block becomes [c], and b is not touched, so the provider ends up blocking
         * exactly the blacklist.
         */
        public void run() {
            ThreadUtils.checkWorkerThread();
            Bundle response = this.mResolverWrapper.call(TvContract.Channels.CONTENT_URI, "get_blocked_packages", null, null);
            // A null response, or a response without the blocked-packages array, ends the sync
            // without changing anything.
            if (response != null) {
                String[] blockedPackagesArray = response.getStringArray("android.media.tv.extra.BLOCKED_PACKAGES");
                if (blockedPackagesArray != null) {
                    List<String> currentBlockList = Arrays.asList(blockedPackagesArray);
                    List<String> unblock = new ArrayList(currentBlockList);
                    unblock.removeAll(this.mBlacklistedApps);
                    List<String> block = new ArrayList(this.mBlacklistedApps);
                    block.removeAll(currentBlockList);
                    if (!unblock.isEmpty()) {
                        TvProviderUtils.bulkChangePackageBlockState(this.mResolverWrapper, unblock, false);
                    }
                    if (!block.isEmpty()) {
                        TvProviderUtils.bulkChangePackageBlockState(this.mResolverWrapper, block, true);
                    }
                }
            }
        }
    }

    private AppBlacklistManager(Context context) {
        // The application context is kept so that the process-wide instance does not hold on to
        // the caller's context.
        this.mContext = context.getApplicationContext();
        this.mResolverWrapper = new TvProviderContentResolverWrapper(this.mContext);
        this.mBlacklistedApps = Collections.unmodifiableList(TvLauncherUtils.getBlacklistedPackages(this.mContext));
    }

    @MainThread
    public static AppBlacklistManager getInstance(Context context) {
        // The lazy creation below is not synchronized; it relies on this check keeping every
        // caller on the main thread.
        ThreadUtils.checkMainThread();
        if (sInstance == null) {
            sInstance = new AppBlacklistManager(context);
        }
        return sInstance;
    }

    @VisibleForTesting
    public static AppBlacklistManager createNewInstanceForTesting(Context context) {
        // This skips sInstance, so each call builds a fresh, independent instance.
        return new AppBlacklistManager(context);
    }

    @MainThread
    public void syncChannelsWithBlacklist() {
        ThreadUtils.checkMainThread();
        Log.d(TAG, "Syncing with blacklist");
        // The current list reference is passed in, so a later updateBlacklist does not change what
        // this queued task compares against.
        BackgroundThreads.getBackgroundHandler().post(new ChannelsSynchronizer(this.mResolverWrapper, this.mBlacklistedApps));
    }

    @MainThread
    public void updateBlacklist() {
        ThreadUtils.checkMainThread();
        // The field is swapped for a new list rather than edited in place, because the old list
        // may still be in use by a synchronizer that is running.
        this.mBlacklistedApps = Collections.unmodifiableList(TvLauncherUtils.getBlacklistedPackages(this.mContext));
        syncChannelsWithBlacklist();
    }

    @AnyThread
    public boolean isPackageBlacklisted(String packageName) {
        return this.mBlacklistedApps.contains(packageName);
    }

    @AnyThread
    List<String> getBlacklistedApps() {
        return this.mBlacklistedApps;
    }
}
