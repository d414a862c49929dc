/*
 * Reacts to screen-on, screen-off and dream start and stop broadcasts for the boot-resume feature.
 * A dream start is handled inline: the foreground package is saved to preferences, and a boot
 * helper launch runs now or is scheduled through the shared BootHandler. Every other handled
 * action goes to a ScreenStateTask, which loads the OEM configuration off the main thread and
 * finishes the work afterwards. Screen on can also trigger a survey request.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.libraries.tv.surveys.RequestSurveyJob;
import com.google.android.tvrecommendations.ForegroundActivityTrackerJobService;

public final class ScreenStateReceiver extends BroadcastReceiver {
    /**
     * Shared by all receivers and by ScreenStateTask, so a launch scheduled by one broadcast can
     * be cancelled by a later one.
     */
    public static final BootHandler ambientState = new BootHandler();

    public ScreenStateReceiver() {
        TvLauncherUtils.ensureHelper();
    }

    public static String getPackageAtSleep(Context context) {
        // Returns null when no package was stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("topmost_package_at_sleep_key", null);
    }

    public static void setPackageAtSleep(Context context, String packageName) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("topmost_package_at_sleep_key", packageName).apply();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (BootUtils.isBootResumeLoggingEnabled(context)) {
            Log.w("ScreenStateReceiver", "Intent received - [" + intent.getAction() + "]");
        }

        boolean bootResumeEnabled = LeanbackUtil.isBootResumeEnabled(context);
        // Dream events are only handled when ambient mode handling is not disabled.
        if ((bootResumeEnabled && !((Boolean) PromoFlags.bootResumeAmbientModeDisable.get()).booleanValue())
                || (!"android.intent.action.DREAMING_STARTED".equals(intent.getAction()) && !"android.intent.action.DREAMING_STOPPED".equals(intent.getAction()))) {
            // Tracking pauses only on a dream start; every other handled action resumes it.
            ForegroundActivityTrackerJobService.isTrackingPaused = "android.intent.action.DREAMING_STARTED".equals(intent.getAction());
            String action = intent.getAction();
            // The foreground check is skipped when the screen goes off while dreaming, or when a
            // dream ends with the display still off.
            boolean screenOffWhileDreaming = "android.intent.action.SCREEN_OFF".equals(action) && Prefs.getPreferences(context).getBoolean("is_device_dreaming", false);
            if (!(screenOffWhileDreaming || ("android.intent.action.DREAMING_STOPPED".equals(action) && !BootUtils.isDisplayOn(context)))) {
                ForegroundActivityTrackerJobService.checkForegroundState(context);
            }
            if ("android.intent.action.DREAMING_STARTED".equals(intent.getAction())) {
                BootUtils.setDeviceDreaming(context, true);
                setPackageAtSleep(context, ForegroundActivityTrackerJobService.getForegroundPackage(context, true, true));
                BootHandler bootHandler = ambientState;
                int launchDelayMillis = ((Integer) PromoFlags.emptyActivityLaunchDelayMillis.get()).intValue();
                if (BootUtils.isBootResumeLoggingEnabled(context)) {
                    Log.w("BootHandler", "Going into ambient mode.");
                }
                // Cancels whatever launch the handler still holds before recording the dream start
                // time and scheduling again.
                bootHandler.cancelPending();
                Prefs.getPreferences(context).edit().putLong("dreaming_start_timestamp_millis", SystemClock.elapsedRealtime()).apply();
                // A delay of 0 launches the boot helper at once; otherwise the task is kept in
                // pendingRunnable so cancelPending can reach it.
                if (launchDelayMillis == 0) {
                    BootUtils.launchBootHelper(context);
                } else {
                    DelayedBootTask bootTask = new DelayedBootTask(context, 2);
                    bootHandler.pendingRunnable = bootTask;
                    bootHandler.handler.postDelayed(bootTask, (long) launchDelayMillis);
                }
            } else {
                // The task receives bootResumeEnabled as its dreaming flag, not the live dream
                // state.
                new ScreenStateTask(context, intent, bootResumeEnabled).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
            if ("android.intent.action.DREAMING_STOPPED".equals(intent.getAction())) {
                BootUtils.setDeviceDreaming(context, false);
            }
            // The survey logger is installed before the survey job is requested.
            if ("android.intent.action.SCREEN_ON".equals(intent.getAction()) && BootUtils.reportTvState(context)) {
                SurveyNotificationData surveyNotificationData = BootUtils.createSurveyConfig(context, false);
                SurveyEventLogger surveyEventLogger = new SurveyEventLogger(EventLogger.instance, context);

                SurveyUtils.setEventLogger(surveyEventLogger);
                RequestSurveyJob.a(context, surveyNotificationData, false);
            }

        }
    }
}
