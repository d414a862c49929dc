/*
 * Tracks which app is in the foreground and records it in shared preferences, using job id 2,
 * which keeps scheduling itself while the device is interactive. onStartJob stores the current
 * package and then calls checkForegroundState. While the screen is interactive and tracking is not
 * paused, that hands off to triggerForegroundCheck. Otherwise it records one last update (unless
 * paused) and cancels the job. getForegroundPackage reads running tasks from ActivityManager, and
 * updateForegroundPackage also follows the TV input tied to that package and broadcasts when it
 * changes.
 */
package com.google.android.tvrecommendations;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import unnamed.Logging;
import unnamed.Prefs;
import unnamed.LeanbackUtil;
import unnamed.BootUtils;
import unnamed.AccountCheckTask;
import unnamed.StyledAttributes;
import unnamed.ForegroundTrackerCallback;
import unnamed.PromoFlags;
import unnamed.TvInputInfo2;
import unnamed.TvInputResolver;
import unnamed.BackgroundExecutors;
import unnamed.InputListener;
import unnamed.OemConfigManager;
import com.google.common.collect.ImmutableSet;

public class ForegroundActivityTrackerJobService extends JobService {
    /**
     * Set the first time ensureListenerRegistered runs, so the listener is added to
     * OemConfigManager only once per process.
     */
    private static boolean initialized;
    private static InputListener listener;
    /**
     * When skipIgnored is set, these packages are never returned as the foreground; the stored
     * value is returned instead.
     */
    private static final ImmutableSet ignoredPackages;
    /**
     * When true, checkForegroundState writes nothing and cancels the job instead of continuing.
     */
    public static boolean isTrackingPaused;
    /**
     * Created lazily on first use in updateForegroundPackage.
     */
    private static TvInputResolver tvInputHelper;

    public ForegroundActivityTrackerJobService() {
        super();
    }

    /**
     * Returns the package of a running task, or null when there are none. Without launchableOnly,
     * it takes the top activity of the most recent task. With launchableOnly, it walks the tasks
     * from most recent and picks the first whose base activity is the launcher package or has a
     * leanback launch intent. Tasks that are skipped are logged when boot-resume logging is on,
     * and null results if none match. With skipIgnored, a result in ignoredPackages or in the
     * StyledAttributes cache list gives way to the last stored package.
     */
    public static String getForegroundPackage(Context context, boolean launchableOnly, boolean skipIgnored) {
        String foregroundPackage;
        ActivityManager activityManager = (ActivityManager)context.getApplicationContext().getSystemService("activity");
        // The flag caps how many tasks are fetched, so a launchable task below that limit is not
        // found.
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks((Integer) PromoFlags.maxRunningTasksToRetrieve.get());
        if(runningTasks != null && !runningTasks.isEmpty()) {
            String topPackage = null;
            if(launchableOnly) {
                // Takes the first task that is the launcher or can be launched from it.
                Context applicationContext = context.getApplicationContext();
                for(int i = 0; i < runningTasks.size(); ++i) {
                    String packageName = runningTasks.get(i).baseActivity.getPackageName();
                    if(packageName.equals("com.google.android.tvlauncher") || applicationContext.getPackageManager().getLeanbackLaunchIntentForPackage(packageName) != null) {
                        topPackage = packageName;
                        break;
                    }

                    if(BootUtils.isBootResumeLoggingEnabled(context)) {
                        Log.w("ForegroundActJob", "Headless Topmost package - " + String.valueOf(packageName));
                    }
                }
            }
            else {
                topPackage = runningTasks.get(0).topActivity.getPackageName();
            }

            foregroundPackage = topPackage;
        }
        else {
            foregroundPackage = null;
        }

        if(BootUtils.isBootResumeLoggingEnabled(context)) {
            if(foregroundPackage != null) {
                Log.w("ForegroundActJob", "Topmost package - " + foregroundPackage);
            }
            else {
                Log.w("ForegroundActJob", "Topmost package - none");
            }
        }

        if(!skipIgnored) {
            return foregroundPackage;
        }

        if(!ForegroundActivityTrackerJobService.ignoredPackages.contains(foregroundPackage)) {
            StyledAttributes styledAttributes = StyledAttributes.getInstance(context.getApplicationContext());
            Object packages;
            // Only the cache reference is read under the source's lock, and the list is checked
            // after the lock is released.
            synchronized(styledAttributes.source) {
                packages = styledAttributes.cache;
            }

            if(!((List) packages).contains(foregroundPackage)) {
                return foregroundPackage;
            }
        }

        // Example: if one of the ignored packages is on top and X is stored, X is returned, so an
        // ignored app never replaces the recorded answer.
        return Prefs.get(context).getString("foreground_activity_package_name", null);
    }

    public static void cancelJob(Context context) {
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        if(jobScheduler == null) {
            return;
        }

        // Id 2 matches the id used by scheduleJob.
        jobScheduler.cancel(2);
    }

    private static void ensureListenerRegistered(Context context) {
        Context applicationContext = context.getApplicationContext();
        if(!ForegroundActivityTrackerJobService.initialized) {
            ForegroundActivityTrackerJobService.initialized = true;
            ForegroundActivityTrackerJobService.listener = new ForegroundTrackerCallback(applicationContext, 1);
            OemConfigManager.getInstance(context).addListener(ForegroundActivityTrackerJobService.listener);
        }
    }

    public static void scheduleJob(Context context) {
        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        if(jobScheduler == null) {
            return;
        }

        // Runs no sooner than 30 s and no later than 60 s after scheduling. Scheduling the same id
        // 2 replaces any pending run, so repeated calls never pile up jobs.
        jobScheduler.schedule(new JobInfo.Builder(2, new ComponentName(context, ForegroundActivityTrackerJobService.class)).setMinimumLatency(30000).setOverrideDeadline(60000).build());
    }

    /**
     * The job is scheduled only in launchable-tracking mode. Otherwise an AccountCheckTask runs on
     * the background executor with this context, and no job is scheduled here.
     */
    public static void triggerForegroundCheck(Context context) {
        ForegroundActivityTrackerJobService.ensureListenerRegistered(context);
        if(LeanbackUtil.isLaunchableTrackingEnabled(context)) {
            ForegroundActivityTrackerJobService.scheduleJob(context);
        }
        else {
            new AccountCheckTask().executeOnExecutor(BackgroundExecutors.executor, new Context[] {context});
        }
    }

    public static void checkForegroundState(Context context) {
        ForegroundActivityTrackerJobService.ensureListenerRegistered(context);
        boolean interactive = false;
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        // A missing PowerManager counts as not interactive.
        if(powerManager != null && (powerManager.isInteractive())) {
            interactive = true;
        }

        // When only the screen is off, one last update captures what was in front before the job
        // is cancelled. When tracking is paused, nothing is written.
        if(!interactive || (ForegroundActivityTrackerJobService.isTrackingPaused)) {
            if(!ForegroundActivityTrackerJobService.isTrackingPaused) {
                ForegroundActivityTrackerJobService.updateForegroundPackage(context);
            }

            ForegroundActivityTrackerJobService.cancelJob(context);
            return;
        }

        ForegroundActivityTrackerJobService.triggerForegroundCheck(context);
    }

    /**
     * Stores the foreground package, and updates the last active TV input when that preference is
     * on. With launchable tracking it also stores the raw top package under a separate key.
     */
    private static void updateForegroundPackage(Context context) {
        String inputId;
        String noPackage = null;
        // In launchable mode the search is restricted and ignored packages fall back to the stored
        // value. Otherwise the raw top-activity package is used as it is.
        String foregroundPackage = LeanbackUtil.isLaunchableTrackingEnabled(context) ? ForegroundActivityTrackerJobService.getForegroundPackage(context, true, true) : ForegroundActivityTrackerJobService.getForegroundPackage(context, false, false);
        if(BootUtils.isBootResumeLoggingEnabled(context)) {
            Log.w("ForegroundActJob", Logging.surround(foregroundPackage, "Valid top package - [", "]"));
        }

        boolean inputChanged = false;
        if(foregroundPackage != null) {
            // A null package leaves the stored value, and everything input-related, unchanged.
            Prefs.get(context.getApplicationContext()).edit().putString("foreground_activity_package_name", foregroundPackage).apply();
            if(Prefs.get(context).getBoolean("is_last_active_input_on_play_next_row_enabled", false)) {
                if(ForegroundActivityTrackerJobService.tvInputHelper == null) {
                    ForegroundActivityTrackerJobService.tvInputHelper = TvInputResolver.getInstance(context);
                }

                TvInputResolver resolver = ForegroundActivityTrackerJobService.tvInputHelper;
                // Packages in SHARED_PACKAGES are skipped, so the stored input id stays as it was.
                if(!TvInputResolver.SHARED_PACKAGES.contains(foregroundPackage)) {
                    TvInputInfo2 input = resolver.findInputForPackage(context, foregroundPackage);
                    if(input == null) {
                        inputId = null;
                    }
                    else {
                        inputId = input.getInputId();
                    }

                    // A package with no matching input gives a null id. That still counts as a
                    // change when an id was stored before.
                    if(!TextUtils.equals(inputId, Prefs.get(context).getString("last_active_tv_input_id", null))) {
                        inputChanged = true;
                    }

                    // The input id is written each time, even when it has not changed.
                    Prefs.get(context).edit().putString("last_active_tv_input_id", inputId).apply();
                    if(inputChanged) {
                        String changedInputId = input != null ? input.getInputId() : null;
                        Intent intent = new Intent();
                        intent.setAction("com.google.android.tvlauncher.intent.action.TV_INPUT_INFO_CHANGED");
                        intent.setPackage("com.google.android.tvlauncher");
                        // This carries the same value as inputId, so the extra is null when the
                        // package has no input.
                        intent.putExtra("com.google.android.tvlauncher.intent.extra.LAST_ACTIVE_TV_INPUT_ID", changedInputId);
                        context.sendBroadcast(intent);
                    }
                }
            }
        }

        if(LeanbackUtil.isLaunchableTrackingEnabled(context)) {
            String topPackage = ForegroundActivityTrackerJobService.getForegroundPackage(context, false, false);
            Context applicationContext = context.getApplicationContext();
            // Example: launchable X with top X stores null, which removes the key, while
            // launchable X with top Y stores Y.
            if((TextUtils.equals(foregroundPackage, topPackage))) {
                topPackage = noPackage;
            }

            Prefs.get(applicationContext).edit().putString("non_launchable_foreground_activity_package_name", topPackage).apply();
        }
    }

    public final boolean onStartJob(JobParameters parameters) {
        ForegroundActivityTrackerJobService.updateForegroundPackage(this);
        ForegroundActivityTrackerJobService.checkForegroundState(this);
        // Returning false marks this run finished. Any next run comes from the scheduling done
        // inside checkForegroundState.
        return false;
    }

    public final boolean onStopJob(JobParameters parameters) {
        // Returning false means a stopped run is not retried.
        return false;
    }

    static {
        ignoredPackages = ImmutableSet.of("com.android.tv.settings", "com.google.android.gms");
        isTrackingPaused = false;
    }
}
