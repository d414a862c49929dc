/*
 * Static helpers used around boot and surveys, plus a few shape utilities. createSurveyConfig and
 * reportTvState read PromoFlags values; reportTvState combines them with the operator-tier check
 * from hasSystemFeature and logs them to EventLogger. isDisplayOn logs its warnings only when a
 * flag stored in Prefs is set. The edge and corner helpers choose among EdgeTreatment and
 * CornerSize implementations.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewParent;
import androidx.core.view.ViewCompat;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BootUtils {

    /**
     * Creates a notification channel with id SurveyChannel at maximum importance when a
     * NotificationManager exists, then packs the registration hours and the current PromoFlags
     * values into a SurveyNotificationData.
     */
    public static SurveyNotificationData createSurveyConfig(Context context, boolean z) {
        InsetsAnimationCompat gservicesConfig = InsetsAnimationCompat.getInstance();
        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        GservicesConfig.getInstance();
        int registrationLimitHours = gservicesConfig.getRegistrationHours(contentResolver);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(new NotificationChannel("SurveyChannel", context.getString(R.string.survey_channel_name), NotificationManager.IMPORTANCE_MAX));
        }
        // z true yields 100 and z false yields 200; the result becomes the first
        // SurveyNotificationData argument.
        int i = true != z ? 200 : 100;
        return new SurveyNotificationData(i, registrationLimitHours, (String) PromoFlags.surveyTriggerId.get(), (String) PromoFlags.surveyApiKey.get(), (Long) PromoFlags.jobLatencyMillis.get(), (Long) PromoFlags.rateLimitFreqMillis.get(), (Long) PromoFlags.periodicSyncInterval.get(), (Long) PromoFlags.notificationTimeoutMillis.get(), ((Boolean) PromoFlags.enableProofMode.get()).booleanValue(), (Long) PromoFlags.deviceRegistrationLimitMillis.get());
    }

    /**
     * Returns whether surveys should show on this device, and logs the four inputs of that
     * decision as one DeviceMetrics event whatever the result.
     */
    public static boolean reportTvState(Context context) {
        boolean z;
        boolean isTvOperatorTier = BootUtils.isTvOperatorTier(context);
        // z is true only when surveys are on and the tier flag matching this device is on; for
        // example, surveys on, operator-tier flag off, non-operator flag on and a device without
        // the operator-tier feature gives true.
        if (!PromoFlags.isShowSurveys() || ((!PromoFlags.isShowSurveysOnOperatorTier() || !isTvOperatorTier) && (!PromoFlags.isShowSurveysOnNonOperatorTier() || isTvOperatorTier))) {
            z = false;
        } else {
            z = true;
        }
        DeviceMetrics deviceMetrics = new DeviceMetrics(69);
        ProtoBuilder builder = deviceMetrics.getPlaybackState();
        boolean showSurveys = PromoFlags.isShowSurveys();
        // The builder's instance may be immutable, so it is copied before its fields are written;
        // each later builder repeats this check.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ImageStats state = (ImageStats) builder.instance;
        ImageStats defaultInstance = ImageStats.DEFAULT_INSTANCE;
        // Each written field also sets its own bit in width (4, 8, 0x10, 0x20), marking that field
        // as present.
        state.width |= 4;
        state.gg_ = showSurveys;
        ProtoBuilder builder2 = deviceMetrics.getPlaybackState();
        boolean showSurveysOnOperatorTier = PromoFlags.isShowSurveysOnOperatorTier();
        if (!builder2.instance.isMutable()) {
            builder2.copyOnWrite();
        }
        ImageStats state2 = (ImageStats) builder2.instance;
        state2.width |= 8;
        state2.yy_ = showSurveysOnOperatorTier;
        ProtoBuilder builder3 = deviceMetrics.getPlaybackState();
        boolean showSurveysOnNonOperatorTier = PromoFlags.isShowSurveysOnNonOperatorTier();
        if (!builder3.instance.isMutable()) {
            builder3.copyOnWrite();
        }
        ImageStats state3 = (ImageStats) builder3.instance;
        state3.width |= 0x10;
        state3.ee_ = showSurveysOnNonOperatorTier;
        ProtoBuilder builder4 = deviceMetrics.getPlaybackState();
        if (!builder4.instance.isMutable()) {
            builder4.copyOnWrite();
        }
        ImageStats state4 = (ImageStats) builder4.instance;
        state4.width |= 0x20;
        state4.ww_ = isTvOperatorTier;
        EventLogger.instance.log(deviceMetrics);
        return z;
    }

    /**
     * Sums the elevation of every View ancestor up the parent chain and stores the total as the
     * drawable's parent elevation, writing only when it changed; nothing happens while the
     * elevation overlay is off.
     */
    public static void updateViewOffset(View view, MaterialShapeDrawable shapeDelegate) {
        boolean elevationOverlayEnabled = shapeDelegate.isElevationOverlayEnabled();
        if (elevationOverlayEnabled) {
            float f = 0.0f;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                f += ViewCompat.getElevation((View) parent);
            }
            float parentElevation = shapeDelegate.getParentAbsoluteElevation();
            if (parentElevation != f) {
                shapeDelegate.setParentAbsoluteElevation(f);
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // A missing active network, or one that is not both available and connected, counts as no
        // network.
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable() || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * True when the test harness check, a robolectric build fingerprint or the monkey check holds.
     */
    public static boolean isRunningInTest() {
        return isTestHarness() || "robolectric".equals(Build.FINGERPRINT) || ActivityManager.isUserAMonkey();
    }

    public static boolean isTestHarness() {
        // API 29 and later use the user test harness check.
        if (Build.VERSION.SDK_INT >= 29) {
            return ActivityManager.isRunningInUserTestHarness();
        }
        return ActivityManager.isRunningInTestHarness();
    }

    /**
     * Scans every system feature for an exact name match; a null feature array gives false, and
     * str must not be null.
     */
    public static boolean hasSystemFeature(Context context, String str) {
        FeatureInfo[] systemAvailableFeatures = context.getPackageManager().getSystemAvailableFeatures();
        if (systemAvailableFeatures != null) {
            for (int i = 0; i < systemAvailableFeatures.length; i++) {
                if (str.equals(systemAvailableFeatures[i].name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isTvOperatorTier(Context context) {
        return hasSystemFeature(context, "com.google.android.tv.operator_tier");
    }

    public static void launchBootHelper(Context context) {
        Intent intent = new Intent("com.google.android.tvlauncher.intent.action.LAUNCH_BOOT_HELPER_EMPTY_ACTIVITY");
        // Restricting the intent to the tvlauncher package means only that app can handle it.
        intent.setPackage("com.google.android.tvlauncher");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(268468224);
        context.startActivity(intent);
    }

    public static void setDeviceDreaming(Context context, boolean z) {
        // apply writes the preference asynchronously.
        Prefs.getPrefs(context).edit().putBoolean("is_device_dreaming", z).apply();
    }

    public static boolean isBootResumeLoggingEnabled(Context context) {
        // Defaults to false when never set.
        return Prefs.getPrefs(context).getBoolean("are_boot_resume_warning_logs_enabled", false);
    }

    /**
     * Returns true at the first display whose state is 2, else false; the ON or OFF warning is
     * logged only when the boot-resume logging preference is set.
     */
    public static boolean isDisplayOn(Context context) {
        for (Display display : ((DisplayManager) context.getSystemService("display")).getDisplays()) {
            if (display.getState() == 2) {
                if (isBootResumeLoggingEnabled(context)) {
                    Log.w("BootUtils", "Display is ON");
                }
                return true;
            }
        }
        if (isBootResumeLoggingEnabled(context)) {
            Log.w("BootUtils", "Display is OFF");
        }
        return false;
    }

    public static BootUtils newInstance() {
        return new BootUtils();
    }

    /**
     * 0 gives a LineEdgeTreatment, 1 a TriangleEdgeTreatment, and any other value the default,
     * which is also a LineEdgeTreatment.
     */
    public static EdgeTreatment createEdgeTreatment(int i) {
        if (i != 0) {
            return i != 1 ? createDefaultEdgeTreatment() : new TriangleEdgeTreatment();
        }
        return new LineEdgeTreatment();
    }

    /**
     * A RelativeCornerSize comes back unchanged and f is ignored; any other size is wrapped, and
     * an existing offset wrapper is merged, so offsetting an offset of 3 by 2 gives offset 5.
     */
    public static final CornerSize offsetCornerSize(CornerSize cornerSize, float f) {
        if (cornerSize instanceof RelativeCornerSize) {
            return cornerSize;
        }
        return new OffsetCornerSize(f, cornerSize);
    }

    public static EdgeTreatment createDefaultEdgeTreatment() {
        return new LineEdgeTreatment();
    }
}
