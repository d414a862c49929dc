/*
 * Finishes the boot-resume handling of a screen broadcast: doInBackground fetches the OEM
 * configuration off the main thread, and onPostExecute picks a branch by action. Screen on with
 * the display on launches the OEM app, resumes the app that was on top at sleep, or hands over to
 * BootHandler.handleBoot. Screen off records the foreground package and a timestamp, then may go
 * home or launch the boot helper. A dream stop with the display on also ends in handleBoot. State
 * passes between broadcasts through preferences and the shared ScreenStateReceiver.ambientState.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.tvrecommendations.ForegroundActivityTrackerJobService;

final class ScreenStateTask extends AsyncTask {
    private final Context appContext;
    /**
     * Holds the receiver's boot-resume-enabled result, not the current dream state; it is also
     * passed to getForegroundPackage.
     */
    private final boolean dreaming;
    private final Intent intent;

    public ScreenStateTask(Context context, Intent intent, boolean dreaming) {
        // Keeps the application context for use after onReceive has returned.
        this.appContext = context.getApplicationContext();
        this.intent = intent;
        this.dreaming = dreaming;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Only the configuration lookup runs on the worker thread; every launch below happens in
        // onPostExecute on the main thread.
        return OemConfigManager.getInstance(this.appContext);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        OemConfigManager oemConfigManager = (OemConfigManager) obj;
        String action = this.intent.getAction();
        // Screen on is acted on only when the display actually reports on.
        if ("android.intent.action.SCREEN_ON".equals(action) && BootUtils.isDisplayOn(this.appContext)) {
            if (BootUtils.isBootResumeLoggingEnabled(this.appContext)) {
                Log.w("ScreenStateReceiver", "Screen On.");
            }
            Context context = this.appContext;
            boolean dreaming = this.dreaming;
            BootHandler bootHandler = ScreenStateReceiver.ambientState;
            String packageAtSleep = ScreenStateReceiver.getPackageAtSleep(context);
            String foregroundPackage = ForegroundActivityTrackerJobService.getForegroundPackage(context, dreaming, dreaming);
            // In the default setup the dreaming flag is not consulted for deciding between launch
            // and resume.
            if (oemConfigManager.isDefaultSetup()) {
                // Goes ahead only when nothing is in the foreground or the foreground is still the
                // package recorded at screen off; otherwise an app woke the device and is left
                // alone.
                if (foregroundPackage == null || foregroundPackage.equals(bootHandler.lastPackage)) {
                    // Uses wall-clock time to match the timestamp that the default-setup
                    // screen-off branch writes.
                    long millisSinceScreenOff = System.currentTimeMillis() - BootHandler.getScreenOffTimestamp(context);
                    String oemPackage = oemConfigManager.getBrandName();
                    // Example: with minSleepForLaunchOnWake = 300, an off period of 300,000 ms or
                    // more launches the OEM app. A shorter one resumes the app that was on top at
                    // sleep.
                    if (millisSinceScreenOff >= oemConfigManager.configData.minSleepForLaunchOnWake * 1000L) {
                        if (BootUtils.isBootResumeLoggingEnabled(context)) {
                            Log.w("BootHandler", "OT, Launching OEM app");
                        }
                        // useMainIntent picks the package's leanback launch intent; otherwise an
                        // explicit FORCE_LAUNCH_ON_BOOT action is aimed at the OEM package.
                        boolean useMainIntent = oemConfigManager.configData.useMainIntent;
                        Intent launchIntent;
                        if (useMainIntent) {
                            launchIntent = context.getPackageManager().getLeanbackLaunchIntentForPackage(oemPackage);
                            if (launchIntent == null) {
                                launchIntent = null;
                            } else {
                                launchIntent.addFlags(270532608);
                            }
                        } else {
                            launchIntent = new Intent("com.android.tv.action.FORCE_LAUNCH_ON_BOOT").setPackage(oemPackage).addFlags(270532608);
                        }
                        PackageManager packageManager = context.getPackageManager();
                        // The intent is started only if it resolves to an activity.
                        if (launchIntent != null && launchIntent.resolveActivity(packageManager) != null) {
                            if (BootUtils.isBootResumeLoggingEnabled(context)) {
                                Log.w("BootUtils", Logging.enclose(oemPackage, "Activity resolved for packageName [", "] and the intent is not null"));
                            }
                            context.startActivity(launchIntent);
                        } else {
                            // A missing package leaves enabled false, and so does an installed but
                            // disabled one; both take the store path below.
                            boolean enabled = false;
                            try {
                                enabled = context.getPackageManager().getApplicationInfo(oemPackage, 0).enabled;
                            } catch (PackageManager.NameNotFoundException e) {
                            }
                            // Installed and enabled but with no matching activity is logged as a
                            // configuration error, and nothing is launched.
                            if (enabled) {
                                Log.e("BootUtils", "Launch on wake/boot is misconfigured: use_main_intent is " + useMainIntent + " but no matching intent filter exists");
                            } else {
                                Log.w("BootUtils", Logging.enclose(oemPackage, "Package to launch on wake/boot ", " was not found"));
                                // Opens the OEM package's store details page, but only if some
                                // activity handles the intent.
                                Uri marketUri = Uri.parse("market://details?id=" + oemPackage);
                                Intent marketIntent = new Intent("android.intent.action.VIEW").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(marketUri).putExtra("callerId", context.getPackageName()).setPackage("com.android.vending");
                                if (marketIntent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(marketIntent);
                                }
                            }
                        }
                    } else if (!packageAtSleep.equals(bootHandler.lastPackage)) {
                        if (BootUtils.isBootResumeLoggingEnabled(context)) {
                            Log.w("BootHandler", "OT, Resuming app - ".concat(String.valueOf(packageAtSleep)));
                        }
                        Intent resumeIntent = context.getPackageManager().getLeanbackLaunchIntentForPackage(packageAtSleep);
                        if (resumeIntent == null) {
                            return;
                        }
                        resumeIntent.addFlags(270532608);
                        context.startActivity(resumeIntent);
                    }
                } else if (BootUtils.isBootResumeLoggingEnabled(context)) {
                    Log.w("BootHandler", "OT, Woken by app - ".concat(String.valueOf(foregroundPackage)));
                }
            } else if (dreaming) {
                if (BootUtils.isBootResumeLoggingEnabled(context)) {
                    Log.w("BootHandler", "Waking up: oemPackage - [" + oemConfigManager.getBrandName() + "] packageAtSleep - [" + packageAtSleep + "] packageAtWake - [" + foregroundPackage + "]");
                }
                bootHandler.cancelPending();
                // The wake counts as long when elapsed time since screen off exceeds
                // screen_off_timeout_millis; with the -1 default, any non-negative gap counts.
                bootHandler.handleBoot(SystemClock.elapsedRealtime() - BootHandler.getScreenOffTimestamp(context) > Prefs.getPreferences(context).getLong("screen_off_timeout_millis", -1), context, oemConfigManager.getBrandName(), packageAtSleep, foregroundPackage, 3);
            }
        } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
            if (BootUtils.isBootResumeLoggingEnabled(this.appContext)) {
                Log.w("ScreenStateReceiver", "Screen Off.");
            }
            Context context = this.appContext;
            boolean dreaming = this.dreaming;
            // The package on top at screen off is saved for both setups before branching.
            String packageAtSleep = ForegroundActivityTrackerJobService.getForegroundPackage(context, dreaming, dreaming);
            ScreenStateReceiver.setPackageAtSleep(context, packageAtSleep);
            BootHandler bootHandler = ScreenStateReceiver.ambientState;
            if (oemConfigManager.isDefaultSetup()) {
                if (BootUtils.isBootResumeLoggingEnabled(context)) {
                    Log.w("BootHandler", "Going to sleep: OT device.");
                }
                // Wall-clock timestamp, read back by the wake check in the default setup.
                Prefs.getPreferences(context).edit().putLong("screen_off_timestamp_millis", System.currentTimeMillis()).apply();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The home activity's package becomes lastPackage before home is started, so a
                // later wake can tell whether the foreground changed; with no home activity,
                // lastPackage is cleared.
                ComponentName homeActivity = intent.resolveActivity(context.getPackageManager());
                if (homeActivity != null) {
                    bootHandler.lastPackage = homeActivity.getPackageName();
                    context.startActivity(intent);
                } else {
                    bootHandler.lastPackage = null;
                }
            } else if (dreaming) {
                if (BootUtils.isBootResumeLoggingEnabled(context)) {
                    Log.w("BootHandler", "Going to sleep: oemPackage - [" + oemConfigManager.getBrandName() + "] packageAtSleep - [" + packageAtSleep + "]");
                }
                bootHandler.cancelPending();
                // Elapsed-realtime timestamp, matching the SystemClock.elapsedRealtime comparison
                // on wake in this branch.
                Prefs.getPreferences(context).edit().putLong("screen_off_timestamp_millis", SystemClock.elapsedRealtime()).apply();
                // The boot helper is launched only when isInputAvailable reports false for the
                // sleep package and the OEM package.
                if (!bootHandler.isInputAvailable(context, packageAtSleep, oemConfigManager.getBrandName())) {
                    BootUtils.launchBootHelper(context);
                }
            }
        } else if (this.dreaming && "android.intent.action.DREAMING_STOPPED".equals(action) && BootUtils.isDisplayOn(this.appContext)) {
            if (BootUtils.isBootResumeLoggingEnabled(this.appContext)) {
                Log.w("ScreenStateReceiver", "Dreaming stopped.");
            }
            Context context = this.appContext;
            BootHandler bootHandler = ScreenStateReceiver.ambientState;
            String oemPackage = oemConfigManager.getBrandName();
            String packageAtSleep = ScreenStateReceiver.getPackageAtSleep(context);
            String packageAtWake = ForegroundActivityTrackerJobService.getForegroundPackage(context, true, true);
            if (BootUtils.isBootResumeLoggingEnabled(context)) {
                Log.w("BootHandler", "Coming out of Ambient mode: oemPackage - [" + oemPackage + "] packageAtSleep - [" + packageAtSleep + "] packageAtWake - [" + packageAtWake + "]");
            }
            bootHandler.cancelPending();
            // The dream counts as long when time since dreaming_start_timestamp_millis, written by
            // the receiver at dream start, exceeds dreaming_timeout_millis. The 0 and -1 defaults
            // make missing values count as long.
            bootHandler.handleBoot(SystemClock.elapsedRealtime() - Prefs.getPreferences(context).getLong("dreaming_start_timestamp_millis", 0) > Prefs.getPreferences(context).getLong("dreaming_timeout_millis", -1), context, oemPackage, packageAtSleep, packageAtWake, 4);
        }
    }
}
