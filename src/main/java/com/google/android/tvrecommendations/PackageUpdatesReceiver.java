/*
 * Keeps per-package legacy channels and a persisted map of package name to version code in step
 * with the installed apps that have a leanback launcher activity. A full sync is posted to the
 * handler at registration, and package broadcasts are then delivered on the same handler, so both
 * paths run on one thread. Both paths share the "packages_shared_prefs" map and a separate
 * preferences file of packages waiting for a wake-up broadcast. New, changed and replaced packages
 * get their channel updated and their version stored, while removed or disabled ones lose their
 * channel and channel quota. Newly added packages may also receive an explicit initialize-programs
 * broadcast; when the installer lookup fails, the package is queued and a JobScheduler job is
 * scheduled to retry later.
 */
package com.google.android.tvrecommendations;

import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.MainThread;
import android.support.annotation.VisibleForTesting;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.tvrecommendations.application.TvRecommendationsApplication;
import com.google.android.tvrecommendations.promos.config.TvLauncherPackageUpdateHandler;
import com.google.android.tvrecommendations.promos.usersettings.UserSettingsManagerFacade;
import com.google.android.tvrecommendations.util.OemConfiguration;
import com.google.android.tvrecommendations.util.SharedPrefsUtils;
import com.google.android.tvrecommendations.util.ThreadUtils;
import com.google.android.tvrecommendations.util.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * Handler for package updates that can be used to create, modify, or delete channels
 * based on the contents of the updated package. This BroadcastReceiver will ensure that
 * the state of our tracker channels always matches the state of packages installed on
 * a device.
 */
public class PackageUpdatesReceiver extends BroadcastReceiver {
  private static final String TAG = "PackageUpdatesReceiver";
  /**
   * Because this is a compile-time true, every DEBUG-guarded log in onReceive is always emitted.
   */
  private static final boolean DEBUG = true;

  /**
   * Name of the preferences file that maps each tracked package name to the int version code last
   * seen; the sync reads and rewrites it, and onReceive edits it.
   */
  private static final String PACKAGES_SHARED_PREFS = "packages_shared_prefs";

  /** Handler on which the sync runs and broadcasts are delivered. */
  private final Handler mHandler;
  /**
   * Holds the application context taken in the constructor, so the receiver does not keep whatever
   * context was passed in.
   */
  private final Context mContext;
  private final AppBlacklistManager mAppBlacklistManager;
  private final RecommendationsManager mRecommendationsManager;
  private final TvLauncherPackageUpdateHandler mTvLauncherPackageUpdateHandler;
  private final UserSettingsManagerFacade mUserSettingsManagerFacade;

  /** Used to trigger a resync. */
  private final Runnable mSyncRunnable =
      new Runnable() {
        @Override
        public void run() {
          // register posts and unregister removes this single instance; removeCallbacks matches by
          // identity, so a queued sync that has not run yet can be cancelled.
          sync();
        }
      };

  /**
   * Full constructor; the other constructor fills in the last two collaborators from the
   * application object.
   */
  @VisibleForTesting
  public PackageUpdatesReceiver(
      Context context,
      Handler handler,
      AppBlacklistManager appBlacklistManager,
      RecommendationsManager recommendationsManager,
      TvLauncherPackageUpdateHandler tvLauncherPackageUpdateHandler,
      UserSettingsManagerFacade userSettingsManagerFacade) {
    ThreadUtils.checkMainThread();
    mContext = context.getApplicationContext();
    mHandler = handler;
    mAppBlacklistManager = appBlacklistManager;
    mRecommendationsManager = recommendationsManager;
    mTvLauncherPackageUpdateHandler = tvLauncherPackageUpdateHandler;
    mUserSettingsManagerFacade = userSettingsManagerFacade;
  }

  @MainThread
  public PackageUpdatesReceiver(
      Context context,
      Handler handler,
      AppBlacklistManager appBlacklistManager,
      RecommendationsManager recommendationsManager) {
    // Both extra collaborators come from the application object, so the context's application must
    // be a TvRecommendationsApplication or the casts throw ClassCastException.
    this(
        context,
        handler,
        appBlacklistManager,
        recommendationsManager,
        ((TvRecommendationsApplication) context.getApplicationContext())
            .getTvLauncherPackageUpdateHandler(),
        ((TvRecommendationsApplication) context.getApplicationContext())
            .getUserSettingsManagerFacade());
  }

  /** Should be called when this receiver needs to be registered. */
  @MainThread
  public void register() {
    ThreadUtils.checkMainThread();
    // The sync is posted before the receiver is registered, and broadcasts are delivered on the
    // same handler. The initial sync is therefore queued ahead of any broadcast, and a sync never
    // runs at the same time as onReceive.
    mHandler.post(mSyncRunnable);
    // Register this receiver to be called on the correct thread.
    mContext.registerReceiver(this, getIntentFilter(), null /* broadcastPermission */, mHandler);
  }

  /** Should be called when this receiver is no longer needed. */
  @MainThread
  public void unregister() {
    ThreadUtils.checkMainThread();
    // Remove any outstanding tasks.
    mHandler.removeCallbacks(mSyncRunnable);
    // Unregister this receiver.
    mContext.unregisterReceiver(this);
  }

  /**
   * Ensures launcher state matches the state of installed packages on this device. Runs on a
   * background thread.
   */
  @WorkerThread
  private void sync() {
    // Order matters: the first pass calls updateChannel for new or upgraded packages, and this
    // pass then deletes the channels of disabled leanback apps. A disabled app ends with no
    // channel, but its version stays in the persisted map.
    syncInstalledPackagesWithPersistedList(mContext);
    syncDisabledPackageChannels(mContext);
  }

  /** Create an {@link IntentFilter} for all the actions we care about. */
  static IntentFilter getIntentFilter() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
    filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
    filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
    filter.addAction(Intent.ACTION_PACKAGE_ADDED);
    filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
    // Package broadcasts carry a package: URI as data; without this scheme the filter matches none
    // of them, and getPackageName reads the name from that URI.
    filter.addDataScheme("package");
    return filter;
  }

  /**
   * Returns true only when the package has at least one MAIN activity in the leanback launcher
   * category; only such packages are tracked by the sync passes. A null or empty query result
   * counts as not handled.
   */
  private static boolean isLeanbackLauncherIntentHandled(
      final Context context, final String packageName) {
    PackageManager pm = context.getPackageManager();
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
    intent.setPackage(packageName);
    List<ResolveInfo> ris = pm.queryIntentActivities(intent, 0);
    return ris != null && ris.size() > 0;
  }

  @WorkerThread
  protected void syncDisabledPackageChannels(Context context) {
    ThreadUtils.checkWorkerThread();
    List<PackageInfo> apps = context.getPackageManager().getInstalledPackages(0);
    for (PackageInfo packageInfo : apps) {
      final String packageName = packageInfo.packageName;
      // Unlike the other sync pass, this one leaves the persisted version entry in place and only
      // drops the channel and its quota.
      if (isLeanbackLauncherIntentHandled(context, packageName)
          && !packageInfo.applicationInfo.enabled) {
        removeChannel(context, packageName);
      }
    }
  }

  /**
   * Checks if the persisted package list and list of installed packages matches, and updates the
   * persisted package list, and tracker channels accordingly. It also sends the intent to content
   * providers requesting for the sync of programs if any package is added or updated.
   */
  @VisibleForTesting
  @WorkerThread
  protected void syncInstalledPackagesWithPersistedList(Context context) {
    ThreadUtils.checkWorkerThread();
    PackageManager pm = context.getPackageManager();
    List<PackageInfo> apps = pm.getInstalledPackages(0);

    final SharedPreferences packagesSharedPrefs =
        context.getSharedPreferences(PACKAGES_SHARED_PREFS, Context.MODE_PRIVATE);
    // getAll is copied into a new map because entries are removed from it below. After the loop,
    // the keys left over are persisted packages that are no longer installed or no longer
    // leanback-launchable.
    HashMap<String, ?> currentMap = new HashMap<>(packagesSharedPrefs.getAll());
    final SharedPreferences.Editor keyValuesEditor = packagesSharedPrefs.edit();
    // Example: persisted {a=1, b=2}, with leanback apps a at version 3 and c at version 1
    // installed. a differs, so its channel is updated, 3 is stored and a leaves the map. c is new,
    // so a wake-up is tried, its channel is updated and 1 is stored. b is left over and is removed
    // below.
    for (final PackageInfo packageInfo : apps) {
      final String packageName = packageInfo.packageName;
      if (!isLeanbackLauncherIntentHandled(context, packageName)) {
        continue;
      }
      Log.d(TAG, "Checking if to send INITIALIZE_PROGRAMS intent for " + packageName);
      // An absent key means the package has no persisted entry, so with an empty map every
      // leanback package takes this branch.
      if (!currentMap.containsKey(packageName)) {
        // A new package has been installed, so we send broadcast to content providers
        // requesting for sync of channel programs.
        try {
          final String installer =
              context.getPackageManager().getInstallerPackageName(packageName);
          boolean isPreinstalledApp = isPreinstalledApp(pm, packageName);
          // Only packages from the vending installer or the factory image are woken. Any other
          // installer is just logged, but its channel and version are still recorded below.
          if ("com.android.vending".equals(installer) || isPreinstalledApp) {
            Log.d(
                TAG,
                "Calling sendWakeupIntent for "
                    + packageName
                    + " with installer "
                    + installer
                    + " is factory package is "
                    + isPreinstalledApp);
            sendWakeUpIntent(
                context,
                mAppBlacklistManager,
                packageName,
                installer,
                packageInfo.applicationInfo.enabled,
                isPreinstalledApp);
          } else {
            Log.d(
                TAG,
                "Did not call sendWakeupIntent for "
                    + packageName
                    + " with installer "
                    + installer
                    + " is factory package is "
                    + isPreinstalledApp);
          }
        } catch (IllegalArgumentException e) {
          Log.e(TAG, "failed to send wakeup intent for the package " + packageName, e);
          // getInstallerPackageName throws IllegalArgumentException for a package it cannot find.
          // The package is then queued for a later wake-up by the job instead of being dropped.
          scheduleWakeUpJobIfNeeded(context, packageName);
        }
        // Runs whether or not a wake-up was sent, so every new leanback package gets a channel
        // update and a persisted version.
        updateChannel(packageName);
        keyValuesEditor.putInt(packageName, packageInfo.versionCode);
      } else {
        Log.d(TAG, "Already sent INITIALIZE_PROGRAMS intent for" + packageName);
        Integer versionCode = (Integer) currentMap.get(packageName);
        // The stored Integer is unboxed for this comparison, so values are compared. For example,
        // stored 5 against installed 6 refreshes the channel and stores 6, while equal versions
        // change nothing.
        if (versionCode != packageInfo.versionCode) {
          keyValuesEditor.putInt(packageName, packageInfo.versionCode);
          updateChannel(packageName);
        }
        // Removing each matched package leaves only vanished packages in currentMap for the loop
        // below.
        currentMap.remove(packageInfo.packageName);
      }
    }

    // We need to see if there are packages that have been removed, and need to remove its
    // corresponding tracker channels.
    for (final String packageName : currentMap.keySet()) {
      removeChannel(context, packageName);
      keyValuesEditor.remove(packageName);
    }
    // commit writes synchronously, once, after all the puts and removals of this pass.
    keyValuesEditor.commit();
  }

  /** Ensures that the tracker channel state matches the new package state. */
  @WorkerThread
  private void updateChannel(String packageName) {
    ThreadUtils.checkWorkerThread();
    if (packageName != null) {
      mRecommendationsManager.updateLegacyChannel(packageName);
    }
  }

  @WorkerThread
  private void removeChannel(final Context context, final String packageName) {
    ThreadUtils.checkWorkerThread();
    if (packageName != null) {
      mRecommendationsManager.deleteLegacyChannel(packageName);
      // Deleting a channel also drops the stored channel quota for that package.
      SharedPrefsUtils.deleteChannelQuotaForPackage(context, packageName);
    }
  }

  @Override
  @WorkerThread
  public void onReceive(Context context, final Intent intent) {
    ThreadUtils.checkWorkerThread();
    boolean add = false;
    boolean change = false;
    boolean replace = false;
    boolean remove = false;
    final SharedPreferences packagesSharedPrefs =
        context.getSharedPreferences(PACKAGES_SHARED_PREFS, Context.MODE_PRIVATE);
    final SharedPreferences.Editor keyValuesEditor = packagesSharedPrefs.edit();

    String action = intent.getAction();
    if (DEBUG) {
      Log.d(
          TAG,
          "onReceive: "
              + action
              + ", extras: "
              + Utils.bundleToString(intent.getExtras())
              + ", data: "
              + intent.getData());
    }

    // At most one flag is set per action. A PACKAGE_REMOVED with EXTRA_REPLACING true sets none
    // and reaches the unknown-action log, so the removal half of an update leaves the channel and
    // persisted version alone.
    if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
      // Package has been changed
      change = true;
    } else if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
      // Package has been replaced by an updated version
      replace = true;
    } else if (Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action)
        || (Intent.ACTION_PACKAGE_REMOVED.equals(action)
            && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false))) {
      // Fully removed (wasn't replacing).
      remove = true;
    } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
      // Simply a package added
      add = true;
    } else {
      if (DEBUG) {
        Log.d(TAG, "Unknown action " + action);
      }
    }

    String packageName = getPackageName(intent);
    if (!TextUtils.isEmpty(packageName)) {
      // -1 stays when the package cannot be looked up and is stored as its version. The next full
      // sync then sees a mismatch with the real version code and updates the channel again.
      int versionCode = -1;
      if (add || change || replace) {
        // Let's try an ensure the state of the channels before a package update matches
        // what we expect after the update.
        PackageManager packageManager = context.getPackageManager();
        // Defaults to enabled, so a lookup failure leads to an update rather than a removal.
        boolean isEnabled = true;
        try {
          PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
          versionCode = packageInfo.versionCode;
          isEnabled = packageInfo.applicationInfo.enabled;

          // Only a replace notifies these two collaborators, and the launcher package passes its
          // new version code.
          if (replace) {
            if (TextUtils.equals(packageName, "com.google.android.tvlauncher")) {
              // TvLauncher has been updated, notify TvLauncherPackageUpdateHandler.
              mTvLauncherPackageUpdateHandler.onTvLauncherPackageChanged(versionCode);
            } else if (TextUtils.equals(packageName, "com.android.vending")) {
              // Google play has been updated, notify UserSettingsManagerFacade to trigger sync.
              mUserSettingsManagerFacade.syncUserSettingsManager();
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
          Log.e(TAG, "Package Name: " + packageName + " not found", e);
        }

        // A change that leaves the app disabled deletes its channel but keeps its persisted
        // version entry, matching syncDisabledPackageChannels.
        if (change && !isEnabled) {
          removeChannel(context, packageName);
        } else {
          updateChannel(packageName);
          keyValuesEditor.putInt(packageName, versionCode);
          // ADDED is also delivered with EXTRA_REPLACING during an update, and that case takes
          // this path too, so an updated package from the vending installer may be woken again.
          if (add) {
            try {
              final String installer =
                  context.getPackageManager().getInstallerPackageName(packageName);
              // Unlike the full sync, only the vending installer qualifies here; the preinstalled
              // check is just passed through to sendWakeUpIntent.
              if ("com.android.vending".equals(installer)) {
                sendWakeUpIntent(
                    context,
                    mAppBlacklistManager,
                    packageName,
                    installer,
                    isEnabled,
                    isPreinstalledApp(packageManager, packageName));
              }
            } catch (IllegalArgumentException e) {
              Log.e(TAG, "failed to send wakeup intent for the package " + packageName, e);
              scheduleWakeUpJobIfNeeded(context, packageName);
            }
          }
        }
      } else if (remove) {
        // Removal drops the channel, the quota and the persisted version, then clears any pending
        // wake-up for the package.
        removeChannel(context, packageName);
        keyValuesEditor.remove(packageName);

        final SharedPreferences wakeUpPackagesSharedPrefs =
            context.getSharedPreferences("wake_up_packages_shared_prefs", Context.MODE_PRIVATE);
        if (wakeUpPackagesSharedPrefs.contains(packageName)) {
          wakeUpPackagesSharedPrefs.edit().remove(packageName).apply();
          final JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
          // apply updates the in-memory preferences at once, so getAll already excludes the
          // removed package. The job with id 3 is cancelled only when no package is left waiting.
          if (wakeUpPackagesSharedPrefs.getAll().isEmpty()
              && jobScheduler.getPendingJob(3) != null) {
            jobScheduler.cancel(3);
          }
        }
      }
      // Committed for every non-empty package name, including actions that set no flag, in which
      // case the editor holds no changes.
      keyValuesEditor.commit();

      // OEM configuration changes.
      if (Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
        OemConfiguration.notifyPackageUpdated(packageName);
      } else if (Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action)) {
        OemConfiguration.notifyPackageUninstalled(packageName);
      } else if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
        if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
          OemConfiguration.notifyPackageInstalled(packageName);
        }
      }
    }
  }

  private static String getPackageName(Intent intent) {
    Uri uri = intent.getData();
    // For data such as package:com.example.app, the scheme-specific part is com.example.app. A
    // missing URI gives null, which onReceive treats as empty and ignores.
    return (uri != null) ? uri.getSchemeSpecificPart() : null;
  }

  /**
   * Sends the initialize programs broadcast to the first receiver of the given package, so the
   * app can perform its first time initialization. Requires the package to be enabled, to hold
   * the EPG write permission and not to be blacklisted.
   */
  @WorkerThread
  static void sendWakeUpIntent(
      Context context,
      AppBlacklistManager appBlacklistManager,
      String packageName,
      String installer,
      boolean isPackageEnabled,
      boolean isFactoryApp) {
    ThreadUtils.checkWorkerThread();
    Log.d(TAG, "Trying to send ACTION_INITIALIZE_PROGRAMS to " + packageName);
    // Nothing is sent without a package name, and a package with no installer qualifies only when
    // it comes from the factory image.
    if (!TextUtils.isEmpty(packageName) && (!TextUtils.isEmpty(installer) || isFactoryApp)) {
      PackageManager pm = context.getPackageManager();
      if (isPackageEnabled
          && hasPermissions(pm, packageName)
          && !appBlacklistManager.isPackageBlacklisted(packageName)) {
        Intent intent = new Intent(TvContract.ACTION_INITIALIZE_PROGRAMS);
        intent.setPackage(packageName);

        final List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent, 0);
        if (receivers != null && receivers.size() > 0) {
          // Only the first receiver returned gets the broadcast, made explicit by setting its
          // component; a null or empty query result sends nothing.
          ComponentName cName =
              new ComponentName(packageName, receivers.get(0).activityInfo.name);
          intent.setComponent(cName);
          context.sendBroadcast(intent);
          // A delivered wake-up clears the package's entry in the wake-up preferences that
          // onReceive and scheduleWakeUpJobIfNeeded share, so it no longer counts as waiting.
          context
              .getSharedPreferences("wake_up_packages_shared_prefs", Context.MODE_PRIVATE)
              .edit()
              .remove(packageName)
              .apply();
          Log.d(TAG, "Started receiver for intent: " + intent);
        } else {
          Log.d(TAG, "No receiver for intent: " + intent);
        }
      } else if (!isPackageEnabled) {
        Log.d(TAG, "The package is not enabled, so cannot send wake up intent");
      } else {
        // Reached when the package is enabled but lacks the permission or is blacklisted; the
        // installer condition was already checked above.
        Log.d(TAG, "No permissions, blacklisted or not from the play store");
      }
    }
  }

  private static boolean hasPermissions(final PackageManager pm, final String packageName) {
    String[] permissions = new String[] {"com.android.providers.tv.permission.WRITE_EPG_DATA"};
    // Fetches every package holding the EPG write permission and scans the list, comparing names
    // without regard to case. A null or empty list gives false.
    List<PackageInfo> packages = pm.getPackagesHoldingPermissions(permissions, 0);
    if (packages == null || packages.size() == 0) {
      return false;
    }
    for (PackageInfo info : packages) {
      if (packageName.equalsIgnoreCase(info.packageName)) {
        return true;
      }
    }
    return false;
  }

  private static void scheduleWakeUpJobIfNeeded(Context context, String packageName) {
    // The package is recorded as waiting before the job is considered, so each failed package
    // stays queued even when a job is already pending.
    context
        .getSharedPreferences("wake_up_packages_shared_prefs", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(packageName, true)
        .apply();
    final JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
    // Scheduling is skipped while a job with id 3 is pending, so repeated failures do not schedule
    // it again.
    if (jobScheduler.getPendingJob(3) == null) {
      jobScheduler.schedule(WakeUpPackagesJobService.getJobInfo(context));
    }
  }

  /**
   * Returns true only when the factory-only lookup succeeds; a NameNotFoundException, including
   * for an installed app that is not in the factory image, gives false.
   */
  public static boolean isPreinstalledApp(PackageManager packageManager, String packageName) {
    try {
      // 0x00200000: only match packages that are part of the factory system image.
      packageManager.getPackageInfo(packageName, 2097152);
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
    return true;
  }
}
