/*
 * Finds the package of the partner customization app by asking the package manager for broadcast
 * receivers of a partner-configuration action. Both the action queried and the rule for picking a
 * receiver depend on isDebugMode.
 */
package com.google.android.tvrecommendations.shared.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.annotation.Nullable;

import java.util.List;

import unnamed.SurveyUtils;

/** A collection of helper functions to access oem information. */
public class OemUtils {

    @Nullable
    public static String getCustomizationApp(PackageManager packageManager) {
        Intent intent;
        // Debug mode queries the test action and takes the first receiver; otherwise the regular
        // action and the last system receiver win.
        if (isDebugMode()) {
            intent = new Intent(Constants.ACTION_OEM_CUSTOMIZATION_TEST);
        } else {
            intent = new Intent(Constants.ACTION_OEM_CUSTOMIZATION);
        }

        ResolveInfo oemInfo = null;
        List<ResolveInfo> oemBroadcastReceivers = packageManager.queryBroadcastReceivers(intent, 0);
        if (oemBroadcastReceivers != null) {
            if (isDebugMode()) {
                // Grab the first debug app.
                if (!oemBroadcastReceivers.isEmpty()) {
                    oemInfo = oemBroadcastReceivers.get(0);
                }
            } else {
                // The loop keeps overwriting, so with system receivers A then B, B is returned.
                for (ResolveInfo info : oemBroadcastReceivers) {
                    // Grab the last system app.
                    if (SurveyUtils.isSystemActivity(info)) {
                        oemInfo = info;
                    }
                }
            }
        }

        // Null when nothing resolved or no receiver passed the check.
        return oemInfo == null ? null : oemInfo.activityInfo.packageName;
    }

    private static boolean isDebugMode() {
        return false;
    }

}
