/*
 * Reacts to package broadcasts by keeping TV channel state, a stored version-code map and pending
 * wake-up requests in line with what is installed. onReceive sorts the action into added, changed,
 * replaced or fully removed and updates the packages_shared_prefs map of package name to version
 * code. Disabled or fully removed packages lose their channels through removePackageChannels;
 * other updates go through onPackageRemovedState. New packages from the com.android.vending
 * installer get an INITIALIZE_PROGRAMS broadcast, and when sending fails a wake-up job is
 * scheduled whose pending entries live in wake_up_packages_shared_prefs. Replace, full-remove and
 * add actions are finally passed on to OemConfigManager.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.tvrecommendations.AppBlacklistManager;
import com.google.android.tvrecommendations.WakeUpPackagesJobService;
import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;

import java.util.ArrayList;
import java.util.List;

/**
 * Receiver that updates EPG Preview Channels when there is a change in package status.
 */
public final class PackageUpdatesReceiver extends BroadcastReceiver {
    public final Handler handler;
    public final AppBlacklistManager channelManager;
    /**
     * Wraps the PackageManager used for package info, installer names and activity queries.
     */
    public final ContextHolder packageManagerHelper;
    private final RecommendationsManager channelsHelper;
    public final Runnable stopRunnable;
    public final Context context;
    /**
     * Shared ContextSingleton whose context is used to schedule the promo sync job.
     */
    public final ContextSingleton promoSync;
    private final UserSettingsManagerProvider sharedChannelsHelper;

    /**
     * Must be constructed on the UI thread, as the assertion below checks, while onReceive and the
     * static helpers assert a worker thread.
     */
    public PackageUpdatesReceiver(final Context context, final Handler handler, final AppBlacklistManager channelManager,
                                  final RecommendationsManager channelsHelper) {
        // Lazily create the shared singleton with double-checked locking.
        ContextSingleton promoSync = ContextSingleton.instance;
        if (promoSync == null) {
            synchronized (ContextSingleton.lock) {
                promoSync = ContextSingleton.instance;
                if (promoSync == null) {
                    promoSync = new ContextSingleton(context);
                    ContextSingleton.instance = promoSync;
                }
            }
        }
        final UserSettingsManagerProvider sharedChannelsHelper = UserSettingsManagerProvider.getInstance(context);
        final ContextHolder packageManagerHelper = new ContextHolder(context.getPackageManager());

        stopRunnable = new TaskRunnable(this, 19, null);

        BackgroundThreads.assertUiThread();

        // Only the application context is kept, so the receiver does not hold the caller's
        // context.
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.channelManager = channelManager;
        this.channelsHelper = channelsHelper;
        this.promoSync = promoSync;
        this.sharedChannelsHelper = sharedChannelsHelper;
        this.packageManagerHelper = packageManagerHelper;
    }

    /**
     * Records the package in wake_up_packages_shared_prefs, then schedules job 3 with at least 60
     * s of delay and exponential backoff starting at 60 s. If job 3 is already pending, only the
     * preference entry is added, so many packages can share one job.
     */
    public static void scheduleWakeUpJob(final Context context, final String pkgName) {
        context.getSharedPreferences(
            "wake_up_packages_shared_prefs", Context.MODE_PRIVATE)
                .edit()
                .putBoolean(pkgName, true)
                .apply();

        final JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        if (jobScheduler.getPendingJob(3) == null) {
            jobScheduler.schedule(new JobInfo.Builder(3, new ComponentName(context, WakeUpPackagesJobService.class))
                .setMinimumLatency(60000L)
                .setBackoffCriteria(60000L, 1)
                .build());
        }
    }

    /**
     * Sends android.media.tv.action.INITIALIZE_PROGRAMS to the package's first matching receiver,
     * returning early at the first failed check. The checks are: a non-empty name, a non-empty
     * installer unless isPackageRemoving is true, an enabled package, holding WRITE_EPG_DATA, and
     * not being blacklisted. Once the broadcast is sent, the pending wake-up entry for that
     * package is cleared.
     */
    public static void sendInitializeProgramsIntent(
            final Context context,
            final AppBlacklistManager channelManager,
            final String pkgName,
            final String installerPackageName,
            final boolean isEnabled,
            final boolean isPackageRemoving) {
        BackgroundThreads.assertWorkerThread();

        // Don't support empty package names.
        if (TextUtils.isEmpty(pkgName)
                || (TextUtils.isEmpty(installerPackageName) && !isPackageRemoving)) {
            return;
        }

        final PackageManager packageManager = context.getPackageManager();

        // The new installed package should be enabled and allowed to write EPG data.
        if (!isEnabled) {
            return;
        }

        // An empty or null result ends the method, because no package can then qualify.
        final List<PackageInfo> packagesWithCapability = packageManager.getPackagesHoldingPermissions(
                new String[] {"com.android.providers.tv.permission.WRITE_EPG_DATA"},
                /* flags= */ 0);
        if (packagesWithCapability == null || packagesWithCapability.isEmpty()) {
            return;
        }

        boolean isNewPackageWithCapability = false;
        for (final PackageInfo packageInfo : packagesWithCapability) {
            // The name comparison ignores case.
            if (pkgName.equalsIgnoreCase(packageInfo.packageName)) {
                isNewPackageWithCapability = true;
                break;
            }
        }
        if (!isNewPackageWithCapability) {
            return;
        }

        // Don't send the intent to a blacklisted package.
        if (channelManager.isPackageBlacklisted(pkgName)) {
            return;
        }

        // Send the wakeup intent if the package has a broadcast receiver for it.
        final Intent intent = new Intent(
                "android.media.tv.action.INITIALIZE_PROGRAMS");
        intent.setPackage(pkgName);

        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, /* flags= */ 0);
        if (receivers == null || receivers.isEmpty()) {
            return;
        }

        // Only the first resolved receiver is targeted, with an explicit component so the
        // broadcast reaches just that class.
        intent.setComponent(
                new ComponentName(pkgName, receivers.get(0).activityInfo.name));
        context.sendBroadcast(intent);
        // A wake up request has been sent, removes the wake up bit from shared preference.
        context.getSharedPreferences(
            "wake_up_packages_shared_prefs", Context.MODE_PRIVATE)
                .edit()
                .remove(pkgName)
                .apply();
    }

    /**
     * MATCH_UNINSTALLED_PACKAGES also finds packages that were uninstalled but kept their data, so
     * true does not prove the package is currently installed.
     */
    public static boolean isPackageInstalled(final PackageManager packageManager, final String pkgName) {
        try {
            packageManager.getPackageInfo(pkgName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
        return true;
    }

    /**
     * True when the package has at least one activity for the MAIN action in the LEANBACK_LAUNCHER
     * category.
     */
    public static boolean hasLeanbackLauncherActivity(
        final ContextHolder contextHolder, final String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory("android.intent.category.LEANBACK_LAUNCHER");
        intent.setPackage(packageName);

        List<ResolveInfo> activities =
            ((PackageManager) contextHolder.packageManager)
                .queryIntentActivities(intent, 0);
        return activities != null && !activities.isEmpty();
    }

    /**
     * Deletes the package's channel row and map entry if one is tracked. The package's
     * ChannelsQuotaUse preference entry is cleared even when no channel was tracked.
     */
    public final void removePackageChannels(final Context context, final String key) {
        BackgroundThreads.assertWorkerThread();

        if (key == null) {
            return;
        }

        final RecommendationsManager channelsHelper = this.channelsHelper;
        channelsHelper.checkMainThread();
        if (channelsHelper.channelIds.containsKey(key)) {
            final List<Long> channelIds = new ArrayList<>();
            channelIds.add(channelsHelper.channelIds.get(key));
            TvLauncherUtils.deleteChannels(channelsHelper.appContext, channelIds);
            channelsHelper.channelIds.remove(key);
        }
        context.getSharedPreferences("ChannelsQuotaUse", Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply();
    }

    /**
     * Passes the package to the manager's removeChannel; a null name is ignored.
     */
    public final void onPackageRemovedState(
            final String pkgName) {
        BackgroundThreads.assertWorkerThread();

        if (pkgName != null) {
            channelsHelper.removeChannel(pkgName);
        }
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        BackgroundThreads.assertWorkerThread();

        final SharedPreferences shared = context.getSharedPreferences(
            "packages_shared_prefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = shared.edit();

        final String action = intent.getAction();

        final boolean packageChanged =
            Intent.ACTION_PACKAGE_CHANGED.equals(action);
        final boolean packageReplaced =
            Intent.ACTION_PACKAGE_REPLACED.equals(action);
        final boolean packageFullyRemovedIn =
            Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action);

        // A removal counts as full on ACTION_PACKAGE_FULLY_REMOVED, or on ACTION_PACKAGE_REMOVED
        // without EXTRA_REPLACING. A REMOVED that is part of an update matches neither branch
        // below, so only the REPLACED broadcast that follows is handled.
        final boolean packageFullyRemoved = packageFullyRemovedIn
            || (Intent.ACTION_PACKAGE_REMOVED.equals(action)
            && (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)));
        final boolean packageAdded = !packageFullyRemoved
            && Intent.ACTION_PACKAGE_ADDED.equals(action);

        final Uri data = intent.getData();
        // For a data URI such as package:com.example.app, the scheme-specific part is the package
        // name; a missing URI or name ends handling before any preference is written.
        final String pkgName = data != null ? data.getSchemeSpecificPart() : null;

        if (TextUtils.isEmpty(pkgName)) {
            return;
        }

        if (packageAdded || packageChanged || packageReplaced) {
            int installedVersionCode;
            boolean isEnabled = true;

            try {
                PackageInfo packageInfo =
                    ((PackageManager) packageManagerHelper.packageManager).getPackageInfo(pkgName, 0);
                // If the package cannot be found, the version code becomes -1 and isEnabled keeps
                // its default of true, so the package is treated as enabled and -1 is stored.
                installedVersionCode = packageInfo.versionCode;
                isEnabled = packageInfo.applicationInfo.enabled;

                if (packageReplaced) {
                    if (TextUtils.equals(pkgName, "com.google.android.tvlauncher")) {
                        // A promo sync is scheduled only when the replaced package named in the
                        // code is at or above the version code given there.
                        if (installedVersionCode >= 1010250110) {
                            PromoSyncJobService.scheduleImmediateSyncJob(
                                promoSync.context,
                                PromoSyncReason.TVHOME_PACKAGE_CHANGED);
                        }
                    } else if (TextUtils.equals(pkgName, "com.android.vending")) {
                        sharedChannelsHelper.updateManager();
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                installedVersionCode = -1;
                Log.e("PackageUpdatesReceiver", Logging.formatMessage(pkgName,
                    "Package Name: ", " not found"), e);
            }

            // Only a CHANGED action for a disabled package removes channels; in that case the
            // stored version is left as it was.
            if (packageChanged && !isEnabled) {
                // Remove the package channels in channels helper when a package was
                // disabled.
                removePackageChannels(context, pkgName);
            } else {
                onPackageRemovedState(pkgName);
                edit.putInt(pkgName, installedVersionCode);

                if (packageAdded) {
                    try {
                        // An IllegalArgumentException from the installer lookup or the send falls
                        // back to scheduleWakeUpJob, so the wake-up is retried later by job 3.
                        final String installerPackageName = packageManagerHelper.getInstallerName(pkgName);
                        // Only send the wakeup intent for packages installed by the Play Store.
                        if ("com.android.vending".equals(installerPackageName)) {
                            final PackageManager packageManager = context.getPackageManager();
                            // The last argument receives the result of isPackageInstalled, which
                            // is used as isPackageRemoving.
                            sendInitializeProgramsIntent(
                                context,
                                channelManager,
                                pkgName,
                                installerPackageName,
                                isEnabled,
                                isPackageInstalled(packageManager, pkgName));
                        }
                    } catch (IllegalArgumentException e) {
                        Log.e("PackageUpdatesReceiver",
                            "failed to send wakeup intent for the package ".concat(
                                String.valueOf(pkgName)), e);
                        scheduleWakeUpJob(context, pkgName);
                    }
                }
            }
        } else if (packageFullyRemoved) {
            // Full removal drops channels, the stored version and any pending wake-up entry for
            // the package.
            removePackageChannels(context, pkgName);
            edit.remove(pkgName);

            // Clean up the pending wake up entry of the removed package.
            final SharedPreferences jobSharedPreferences =
                context.getSharedPreferences(
                        "wake_up_packages_shared_prefs", Context.MODE_PRIVATE);
            if (jobSharedPreferences.contains(pkgName)) {
                jobSharedPreferences.edit().remove(pkgName).apply();
                final JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
                // apply() updates the in-memory preferences at once, so getAll already excludes
                // the removed entry; job 3 is cancelled once no package is waiting.
                if (jobSharedPreferences.getAll().isEmpty()
                    && jobScheduler.getPendingJob(3) != null) {
                    jobScheduler.cancel(3);
                }
            }
        }

        // commit() writes the version-map edits synchronously, even when neither branch changed
        // anything.
        edit.commit();

        // Each OemConfigManager block runs under its lock and returns, so at most one block runs;
        // nothing happens if no instance exists.
        if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            synchronized (OemConfigManager.lock) {
                final OemConfigManager watcher = OemConfigManager.instance;
                if (watcher == null) {
                    return;
                }
                if (pkgName.equals(watcher.packageName)) {
                    OemConfigManager.instance.applyConfiguration();
                }
                return;
            }
        }
        if (Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action)) {
            synchronized (OemConfigManager.lock) {
                final OemConfigManager watcher = OemConfigManager.instance;
                if (watcher == null) {
                    return;
                }
                if (pkgName.equals(watcher.packageName)) {
                    OemConfigManager.instance.loadConfiguration();
                }
                return;
            }
        }
        // A fresh install, not one that is part of an update, makes the manager load its
        // configuration only if it has no package name yet.
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)
            && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            synchronized (OemConfigManager.lock) {
                final OemConfigManager watcher = OemConfigManager.instance;
                if (watcher == null) {
                    return;
                }
                if (watcher.packageName == null) {
                    watcher.loadConfiguration();
                }
                return;
            }
        }
    }
}
