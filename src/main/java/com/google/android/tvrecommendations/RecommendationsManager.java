package com.google.android.tvrecommendations;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.tvrecommendations.util.NotificationsUtils;
import com.google.android.tvrecommendations.util.TVChannelUtils;
import com.google.android.tvrecommendations.util.ThreadUtils;
import com.google.android.tvrecommendations.util.TvPreviewProgramUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible for handling changes to the recommendations.
 *
 * APIs of this class, <b>unless specified otherwise through annotations</b>, should be invoked
 * from the main thread. Note that even though the APIs are meant to be called from the main
 * thread, they execute the operations posted to the handler to run asynchronously.
 */
@TargetApi(Build.VERSION_CODES.O)
public class RecommendationsManager implements ComponentCallbacks {
    private static final String TAG = "TVNotifService.RecMgr";
    private static final boolean DEBUG = true;

    // Packages whose recommendations are dropped instead of being put into a legacy channel.
    private static final String[] DEFAULT_LEGACY_BLACK_LIST =
            new String[] {"com.google.android.apps.mediashell", "com.google.android.play.games"};

    /**
     * Package name to legacy channel id. All access goes through methods that call
     * verifyIsOnCorrectThread.
     */
    private final HashMap<String, Long> mLegacyChannels = new HashMap<>();
    private final Context mContext;
    // This field must only be accessed on the background Handler.
    private LocaleList mCurrentLocales;
    private final Handler mHandler;

    /**
     * Creates a new instance of the {@link RecommendationsManager} and initializes internal data
     * structrues related to the recommendations.  Requires caller to be on the main thread.
     */
    @MainThread
    RecommendationsManager(Context context, Handler handler) {
        ThreadUtils.checkMainThread();
        mContext = context.getApplicationContext();
        // Read on the main thread at construction. Later it is compared on the handler thread so
        // channels are refreshed only when the locale list really changes.
        mCurrentLocales = mContext.getResources().getConfiguration().getLocales();
        mHandler = handler;
        // Startup order matters. The map is loaded first so the cleanup sees every stored legacy
        // channel. Legacy channels of packages that also publish their own channels are then
        // deleted, so only the channels left are refreshed.
        mHandler.post(() -> {
            loadAllLegacyChannelsFromProvider();
            findAndDeleteAllLegacyChannels();
            for (String packageName : mLegacyChannels.keySet()) {
                updateLegacyChannel(packageName);
            }
        });
    }

    /**
     * Registers this component for certain callbacks like configuration changes.
     */
    @MainThread
    void register() {
        ThreadUtils.checkMainThread();
        mContext.registerComponentCallbacks(this);
    }

    /**
     * Unregisters this component from getting callbacks.
     */
    @MainThread
    void unregister() {
        ThreadUtils.checkMainThread();
        mContext.unregisterComponentCallbacks(this);
    }

    @Override @MainThread
    public void onConfigurationChanged(Configuration newConfig) {
        ThreadUtils.checkMainThread();
        // Only the locale list is handed over. The comparison and the channel updates run on the
        // handler thread, which owns the map.
        mHandler.post(() -> updateChannelsForConfigurationChange(newConfig.getLocales()));
    }

    @Override @MainThread
    public void onLowMemory() {
        ThreadUtils.checkMainThread();
        // Nothing to do here.
    }

    /**
     * Inserts a program for the given package specified.  Requires caller to be on the main thread.
     *
     * Note that this API is invoked on the main thread, however, the actual operation happens
     * asynchronously.
     */
    @MainThread
    static void insertProgramAsync(RecommendationsManager recommendationsManager,
            final String packageName, final String programKey, final CharSequence title,
            final CharSequence description, final Bitmap largeIcon) {
        ThreadUtils.checkMainThread();
        // The arguments are captured and used later on the handler thread, after this call has
        // returned.
        recommendationsManager.mHandler.post(() -> recommendationsManager.insertProgram(
                packageName, programKey, title, description, largeIcon));
    }

    /**
     * @see {@link #insertProgramAsync}
     */
    @WorkerThread
    void insertProgram(String packageName, String programKey, CharSequence title,
            CharSequence description, Bitmap largeIcon) {
        verifyIsOnCorrectThread();
        // Checked before any channel lookup, so a listed package never gets a legacy channel
        // created for it.
        if (isPackageBlacklistedForLegacy(packageName)) {
            if (DEBUG) {
                Log.d(TAG, packageName + " is blacklisted, recommendation dropped");
            }
            return;
        }

        if (DEBUG) {
            Log.d(TAG, String.format("Insert program with program key: %s, for package: %s," +
                    " title: %s, description: %s", programKey, packageName, title, description));
        }

        // -1 means "no channel". It is both the map default for an unknown package and the failure
        // result of insertLegacyChannel, so one check after the insert covers a missing entry and
        // a failed insert. Example: unknown package, lookup gives -1, insert fails and gives -1,
        // the error is logged and the program is dropped.
        long channelId = mLegacyChannels.getOrDefault(packageName, -1L);
        if (channelId == -1) {
            channelId = insertLegacyChannel(packageName);
        }
        if (channelId == -1) {
            Log.e(TAG, "No channel found for package: " + packageName);
        } else {
            TvPreviewProgramUtils.insertProgram(
                    mContext, channelId, programKey, title, description, largeIcon);
        }
    }

    /**
     * Updates the recommendations manager about a list of active notifcations.  Requires caller
     * to be on the main thread.
     *
     * Note that this API is invoked on the main thread, however, the actual operation happens
     * asynchronously.
     *
     * @param shouldUpdate If false, nothing will be inserted, deleted or updated;
     *                    will log to logcat instead
     */
    @MainThread
    static void updateAsync(final RecommendationsManager recommendationsManager,
            final NotificationsService service,
            final StatusBarNotification[] activeNotifications,
            final boolean shouldUpdate) {
        ThreadUtils.checkMainThread();
        recommendationsManager.mHandler.post(() -> recommendationsManager.update(
                service, activeNotifications, shouldUpdate));
    }

    /**
     * @see {@link #updateAsync}
     */
    @WorkerThread
    void update(NotificationsService service, StatusBarNotification[] activeNotifications,
            boolean shouldUpdate) {
        verifyIsOnCorrectThread();

        Log.d(TAG, "Updating recommendation manager with active notifications, shouldUpdate = " +
                shouldUpdate);

        // Get list of all active preview programs from TV provider
        Map<String, TvPreviewProgramUtils.ProgramInfo> activeLegacyRecommendations =
                TvPreviewProgramUtils.getAllOwnedPrograms(mContext,
                        TVChannelUtils.querySponsoredChannelIds(mContext));

        // A null or empty array skips matching entirely. Every owned program then stays in the map
        // and is deleted, or logged, below.
        if (activeNotifications != null && activeNotifications.length > 0) {
            // Get valid recommendations from notifications
            for (StatusBarNotification statusBarNotification : activeNotifications) {
                if (!NotificationsUtils.isValidRecommendation(mContext, statusBarNotification)) {
                    continue;
                }

                String programKey = statusBarNotification.getKey();
                Notification notification = statusBarNotification.getNotification();
                Bundle extras = notification.extras;
                CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
                CharSequence description = extras.getCharSequence(Notification.EXTRA_TEXT);

                // The notification key serves as the program key, so the same notification maps to
                // the same program on every update.
                if (!activeLegacyRecommendations.containsKey(programKey)) {
                    // The notification is not in TV provider.
                    // Insert if shouldUpdate is true, otherwise log
                    if (shouldUpdate) {
                        Bitmap largeIcon = NotificationsService.getLargeIcon(
                                service, programKey);
                        insertProgram(
                                statusBarNotification.getPackageName(), programKey,
                                title, description, largeIcon);
                    } else {
                        Log.e(TAG, String.format(
                                "INSERT missing recommendation %s, title %s",
                                statusBarNotification, title));
                    }
                } else {
                    // The notification is already in TV provider. Update if necessary
                    TvPreviewProgramUtils.ProgramInfo programInfo =
                            activeLegacyRecommendations.get(programKey);

                    // TextUtils.equals treats two nulls as equal, so a notification without a
                    // title or text matches a stored program that has none and is not rewritten.
                    if (!TextUtils.equals(title, programInfo.title)
                            || !TextUtils.equals(description, programInfo.description)) {
                        // Update the program if inputs are different. If we can't update,
                        // just log that it needs an update
                        if (shouldUpdate) {
                            updateProgram(programInfo.programId,
                                    programInfo.programKey, title, description);
                        } else {
                            Log.e(TAG, String.format(
                                    "UPDATE stale recommendation %s",
                                    statusBarNotification));
                        }
                    }

                    // The notification is already shown there on TV provider, no more operations
                    // needed. Remove the entry from activeLegacyRecommendations
                    activeLegacyRecommendations.remove(programKey);
                }
            }
        }

        // activeLegacyRecommendations now only contains recommendations that
        // are no longer in NotificationListener. Remove all the stale
        for (String programKey : activeLegacyRecommendations.keySet()) {
            // With shouldUpdate false this is a dry run: each insert, update and delete, here and
            // above, is replaced by an error log.
            if (shouldUpdate) {
                TvPreviewProgramUtils.deleteProgram(mContext, programKey);
            } else {
                Log.e(TAG, String.format("DELETE stale recommendation %s",
                        programKey));
            }
        }
    }

    /**
     * Updates the title and description of an existing program, unless its key is empty.
     */
    @WorkerThread
    private void updateProgram(long programId, String programKey, CharSequence title,
            CharSequence description) {
        verifyIsOnCorrectThread();
        // With an empty key only an error is logged and the provider is not written.
        if (TextUtils.isEmpty(programKey)) {
            Log.e(TAG, "Update failed because program key was empty");
        } else {
            TvPreviewProgramUtils.updateProgram(mContext, programId, programKey, title,
                    description);
        }
    }

    /**
     * Deletes a program in the given package specified.  Requires caller to be on main thread.
     *
     * Note that this API is invoked on the main thread, however, the actual operation happens
     * asynchronously.
     */
    @MainThread
    static void deleteProgramAsync(RecommendationsManager recommendationsManager,
            final String packageName, final String programKey) {
        ThreadUtils.checkMainThread();
        recommendationsManager.mHandler.post(() ->
                recommendationsManager.deleteProgram(packageName, programKey));
    }

    /**
     * @see {@link #deleteProgramAsync}
     */
    @WorkerThread
    void deleteProgram(String packageName, String programKey) {
        verifyIsOnCorrectThread();
        if (DEBUG) {
            Log.d(TAG, String.format("Delete program with key: %s, for package: %s", programKey,
                    packageName));
        }
        TvPreviewProgramUtils.deleteProgram(mContext, programKey);
    }

    /**
     * Inserts a legacy channel into TvProvider for the given package name.
     */
    @WorkerThread
    private long insertLegacyChannel(String packageName) {
        verifyIsOnCorrectThread();
        long channelId = TVChannelUtils.insertLegacyChannel(mContext,
                RecommendationsManager.class, packageName);
        // Only a successful insert is cached. After -1 nothing is stored, so the next
        // insertProgram for this package tries to create the channel again.
        if (channelId != -1) {
            mLegacyChannels.put(packageName, channelId);
        }
        return channelId;
    }

    /**
     * Updates the legacy channel that already exists.
     */
    @WorkerThread
    void updateLegacyChannel(String packageName) {
        verifyIsOnCorrectThread();
        // Refreshes only channels already in the map and never creates one.
        if (mLegacyChannels.containsKey(packageName)) {
            TVChannelUtils.updateChannel(
                    mContext, mLegacyChannels.get(packageName), packageName);
            if (DEBUG) {
                Log.d(TAG, "Update channel for package: " + packageName);
            }
        } else {
            if (DEBUG) {
                Log.d(TAG, "Skipped update channel for package: " + packageName);
            }
        }
    }

    /**
     * Deletes the legacy channel for a given package name if it exists.
     */
    @WorkerThread
    void deleteLegacyChannel(String packageName) {
        verifyIsOnCorrectThread();
        if (DEBUG) {
            Log.d(TAG, "Delete channel for package: " + packageName);
        }
        // No-op for a package without a cached channel. The map entry is removed after the
        // provider delete.
        if (mLegacyChannels.containsKey(packageName)) {
            List<Long> channelIds = new ArrayList<>();
            channelIds.add(mLegacyChannels.get(packageName));
            TVChannelUtils.deleteChannels(mContext, channelIds);
            mLegacyChannels.remove(packageName);
        }
    }

    /**
     * Deletes the legacy channels of packages that also have non-legacy channels.
     */
    @WorkerThread
    private void findAndDeleteAllLegacyChannels() {
        verifyIsOnCorrectThread();
        Collection<String> legacyChannelPackageNames =
                TVChannelUtils.queryPackageNamesForBothLegacyAndNonLegacyChannels(
                        mContext, mLegacyChannels.keySet());
        List<Long> channelsToDelete = new ArrayList<>();
        for (String packageName : legacyChannelPackageNames) {
            Long legacyChannelId = mLegacyChannels.get(packageName);
            // A returned name with no map entry is skipped, so only ids held in the map are
            // deleted. Those entries leave the map in the same pass, so the startup refresh skips
            // them.
            if (legacyChannelId != null) {
                channelsToDelete.add(legacyChannelId);
                mLegacyChannels.remove(packageName);
            }
        }
        // One batched delete. The list may be empty.
        TVChannelUtils.deleteChannels(mContext, channelsToDelete);
    }

    /**
     * Deletes legacy channels associated with the given non-legacy channel id if it exists.
     */
    @WorkerThread
    void findAndDeleteLegacyChannel(long nonLegacyChannelId) {
        verifyIsOnCorrectThread();
        // Returns early and skips the provider query when no legacy channels are cached.
        if (mLegacyChannels.isEmpty()) {
            return;
        }
        String packageName =
                TVChannelUtils.queryPackageNameForNonLegacyChannelId(mContext, nonLegacyChannelId);
        if (mLegacyChannels.containsKey(packageName)) {
            if (DEBUG) {
                Log.d(TAG, "Delete legacy channel of the package " + packageName);
            }
            TVChannelUtils.deleteChannels(
                    mContext, Collections.singletonList(mLegacyChannels.get(packageName)));
            mLegacyChannels.remove(packageName);
        }
    }

    /**
     * Loads all legacy channels owned by us from Tv provider.
     *
     * This method will query the TvProvider and populate the local {@link #mLegacyChannels}
     * map with legacy channels from Tv Provider.  Channels of packages that are no longer
     * installed are deleted.  This method should only be called once when initialized.
     */
    @WorkerThread
    private void loadAllLegacyChannelsFromProvider() {
        verifyIsOnCorrectThread();
        Collection<TVChannelUtils.ChannelInfo> channels =
                TVChannelUtils.queryAllLegacyChannelsByProvider(mContext);
        List<Long> channelsToDelete = new ArrayList<>();
        PackageManager packageManager = mContext.getPackageManager();
        for (TVChannelUtils.ChannelInfo channelInfo : channels) {
            try {
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed. That channel is queued for deletion and never enters the map.
                packageManager.getApplicationInfo(channelInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                channelsToDelete.add(channelInfo.channelId);
                continue;
            }
            mLegacyChannels.put(channelInfo.packageName, channelInfo.channelId);
        }
        // All channels of uninstalled packages are deleted in a single call after the loop.
        TVChannelUtils.deleteChannels(mContext, channelsToDelete);
    }

    /**
     * Verifies that the methods of this {@link RecommendationsManager} instance are running on
     * the correct worker thread, i.e. the looper of {@link #mHandler}, when thread checks are
     * enabled.
     */
    private void verifyIsOnCorrectThread() {
        ThreadUtils.checkWorkerThread();
        // This ties calls to mHandler's looper, because the channel map and mCurrentLocales are
        // accessed without locking. The looper comparison applies only while thread checks are
        // enabled.
        if (ThreadUtils.areThreadChecksEnabled() && mHandler.getLooper() != Looper.myLooper()) {
            throw new IllegalStateException(
                    "Recommendations manager called from incorrect background thread.");
        }
    }

    @WorkerThread
    private void updateChannelsForConfigurationChange(LocaleList newLocales) {
        verifyIsOnCorrectThread();
        // A null current value always triggers a refresh. The new locales are stored only after
        // every cached channel has been updated.
        if (mCurrentLocales == null || !mCurrentLocales.equals(newLocales)) {
            for (String packageName : mLegacyChannels.keySet()) {
                updateLegacyChannel(packageName);
            }
            mCurrentLocales = newLocales;
        }
    }

    /*
     * When determining whether to create a new legacy channel, we should check against this
     * blacklist, which consists of the contents in DEFAULT_LEGACY_BLACK_LIST. If a package is
     * in the blacklist, its recommendations will be dropped.
     */
    private static boolean isPackageBlacklistedForLegacy(String packageName) {
        // Linear scan over the fixed list. equals is called on the list entries, so a null
        // packageName returns false.
        boolean blacklisted = false;
        final String[] legacyBlackListArrayToChecked = DEFAULT_LEGACY_BLACK_LIST;
        for (String blackListedPackageNames : legacyBlackListArrayToChecked) {
            if (blackListedPackageNames.equals(packageName)) {
                blacklisted = true;
                break;
            }
        }
        return blacklisted;
    }
}
