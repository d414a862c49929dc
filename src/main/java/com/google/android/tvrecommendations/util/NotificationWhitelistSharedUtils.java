/*
 * Builds the list of packages whose notifications are always shown by merging a fixed default set
 * with the partner-supplied list from OemConfiguration.
 */
package com.google.android.tvrecommendations.util;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Provides a set of packages whose notifications should always be shown. */
class NotificationWhitelistSharedUtils {
    /**
     * Arrays.asList gives a fixed-size list; here it is only read.
     */
    private static final List<String> DEFAULT_WHITELIST =
            Arrays.asList(
                    "android",
                    "com.android.shell",
                    "com.android.systemui",
                    "com.google.android.tungsten.setupwraith",
                    "com.google.android.tv",
                    "com.google.android.tv.bugreportsender",
                    "com.google.android.tv.remote.service",
                    "com.google.android.tvlauncher",
                    "com.google.android.tvrecommendations");

    @NonNull
    static List<String> retrieve(Context context) {
        // The set drops names present in both lists, and its iteration order, hence the returned
        // order, is unspecified.
        HashSet<String> allowedPackages = new HashSet<String>();
        allowedPackages.addAll(DEFAULT_WHITELIST);
        allowedPackages.addAll(OemConfiguration.get(context).getNotificationWhitelist());

        // Copying into a new ArrayList gives the caller its own mutable list, separate from the
        // set.
        return new ArrayList<>(allowedPackages);
    }
}
