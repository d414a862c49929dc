/*
 * Keeps an integer channel quota for each package in a private preferences file, keyed by package
 * name. Reads fall back to the caller's default when no entry exists, updates overwrite the value,
 * and deletes remove the key, so the next read returns the default again.
 */
package com.google.android.tvrecommendations.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsUtils {

    private static final String CHANNEL_QUOTA_SHARED_PREFS = "ChannelsQuotaUse";

    public static int getChannelQuotaForPackage(Context context, String packageName,
            int defaultVal) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(CHANNEL_QUOTA_SHARED_PREFS,
                Context.MODE_PRIVATE);
        return sharedPrefs.getInt(packageName, defaultVal);
    }

    public static void updateChannelQuotaForPackage(Context context, String packageName,
            int quota) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(CHANNEL_QUOTA_SHARED_PREFS,
                Context.MODE_PRIVATE);
        // apply() changes the in-memory copy at once and writes to disk asynchronously, so a read
        // right after this sees the new quota.
        sharedPrefs.edit().putInt(packageName, quota).apply();
    }

    public static void deleteChannelQuotaForPackage(Context context, String packageName) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(CHANNEL_QUOTA_SHARED_PREFS,
                Context.MODE_PRIVATE);
        sharedPrefs.edit().remove(packageName).apply();
    }
}
