/*
 * Decides whether the app runs standalone, meaning the system does not declare the custom launcher
 * feature. The answer is cached in private shared preferences together with the app version code
 * it was computed for, both written by one editor so they stay paired. isInStandaloneMode
 * recomputes only when the flag is missing or the stored version differs from the installed one,
 * so an app update forces one new feature scan.
 */
package com.google.android.tvrecommendations.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

/**
 * Manage the configurations of TvRecommendations.
 */
public class AppConfigurationUtils {
    private static final boolean DEBUG = false;
    private static final String TAG = "AppConfigurationUtils";

    private static final String IS_STANDALONE = "is_standalone";
    private static final String LAST_CONFIGURED_VERSION = "last_configured_version";
    private static final String SHARED_PREFS = "AppConfiguration";
    private static final String CUSTOM_LAUNCHER_FEATURE = "com.google.android.tv.custom_launcher";

    /**
     * Returns true when no OEM custom launcher feature is present. This information is cached in
     * Shared Pref for faster retrieval after package updates.
     */
    public static boolean isInStandaloneMode(Context context) {
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);

        // Example: stored version 5, installed 6, so isDeviceStateCurrent is false, the feature
        // scan runs again and 6 is stored.
        if (!isDeviceStateCurrent(context) || !pref.contains(IS_STANDALONE)) {
            updateIsStandalone(context, !oemHomeScreenExists(context));
        }

        // apply updates the in-memory preferences at once, so this read sees a value just written;
        // false is only a fallback.
        return pref.getBoolean(IS_STANDALONE, false);
    }

    private static void updateIsStandalone(Context context, boolean isStandalone) {
        int currentPackageVersion = getCurrentPackageVersion(context);
        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        pref.edit()
                .putBoolean(IS_STANDALONE, isStandalone)
                .putInt(LAST_CONFIGURED_VERSION, currentPackageVersion)
                .apply();
    }

    /**
     * Check if the device is in a current state for usage.
     *
     * <p>Compares the current package version with the version stored at the last configuration.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    public static boolean isDeviceStateCurrent(Context context) {
        int currentPackageVersion = getCurrentPackageVersion(context);

        SharedPreferences pref = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // A missing version reads as -1, the same value getCurrentPackageVersion yields on
        // failure; a first run still recomputes because the flag itself is also checked.
        int lastConfiguredVersion = pref.getInt(LAST_CONFIGURED_VERSION, -1);

        return currentPackageVersion == lastConfiguredVersion;
    }

    private static boolean oemHomeScreenExists(Context context) {
        PackageManager packageManager = context.getPackageManager();
        FeatureInfo[] availableFeatures = packageManager.getSystemAvailableFeatures();
        if (availableFeatures != null) {
            for (FeatureInfo feature : availableFeatures) {
                // Calling equals on the constant makes a feature with a null name compare false
                // instead of throwing.
                if (CUSTOM_LAUNCHER_FEATURE.equals(feature.name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int getCurrentPackageVersion(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The error is only logged and the method falls through to return -1.
            Log.e(TAG, "getCurrentPackageVersion: ", e);
        }

        return packageInfo != null ? packageInfo.versionCode : -1;
    }
}
