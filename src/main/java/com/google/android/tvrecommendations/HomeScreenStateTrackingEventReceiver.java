/*
 * Copies home screen state from three log-event broadcasts into the private
 * HOMESCREEN_STATE_ANALYTICS_INFO_HOLDER preferences. These are the favorite app order with its
 * pinned count, the partner widget packages with their title, and the preview and user_fc
 * settings. Other actions are ignored. Each write uses apply, so it is asynchronous, and a later
 * broadcast overwrites the values.
 */
package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class HomeScreenStateTrackingEventReceiver extends BroadcastReceiver {
    public HomeScreenStateTrackingEventReceiver() {
        super();
    }

    public final void onReceive(Context context, Intent intent) {
        String prefsName = "HOMESCREEN_STATE_ANALYTICS_INFO_HOLDER";
        // 0 is Context.MODE_PRIVATE, the same mode the other branches pass by name.
        int mode = 0;
        if("com.google.android.tvrecommendations.FAVORITE_APPS_STATE_CHANGE_LOG_EVENT".equals(intent.getAction())) {
            // A missing package list stores null, which removes the key. A missing pinned count
            // stores 0.
            String favoritePackages = intent.getStringExtra("favorite_apps_package_names");
            int pinnedCount = intent.getIntExtra("pinned_favorite_app_count", 0);
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString("favorite_apps_order", favoritePackages).putInt("pinned_app_count", pinnedCount).apply();
        }
        else if("com.google.android.tvrecommendations.PARTNER_WIDGET_INFO_CHANGE_LOG_EVENT".equals(intent.getAction())) {
            String launchedPackages = intent.getStringExtra("partner_widget_launched_packages");
            String widgetTitle = intent.getStringExtra("partner_widget_title");
            // Both values must be present. If either is missing, neither is written, so the stored
            // title and packages always come from the same broadcast.
            if(launchedPackages != null && widgetTitle != null) {
                SharedPreferences preferences = context.getSharedPreferences("HOMESCREEN_STATE_ANALYTICS_INFO_HOLDER", Context.MODE_PRIVATE);
                preferences.edit().putString("partner_widget_launchable_packages", launchedPackages).putString("partner_widget_title", widgetTitle).apply();
            }
            else {
                Log.e("HomeScreenStateEventReceiver", "Partner widget title and launched package names should not be null");
            }
        }
        else if("com.google.android.tvrecommendations.HOME_SCREEN_SETTINGS_CHANGE_LOG_EVENT".equals(intent.getAction())) {
            SharedPreferences preferences = context.getSharedPreferences(prefsName, mode);
            // Each flag defaults to true when it is absent, so a broadcast with no extras records
            // every setting as enabled.
            boolean audioPreviewEnabled = intent.getBooleanExtra("audio_preview_enabled", true);
            boolean videoPreviewEnabled = intent.getBooleanExtra("video_preview_enabled", true);
            boolean userFcEnabled = intent.getBooleanExtra("user_fc_enabled", true);
            // The two preview flags are stored under plural key names that differ from their extra
            // names.
            preferences.edit().putBoolean("audio_previews_enabled", audioPreviewEnabled).putBoolean("video_previews_enabled", videoPreviewEnabled).putBoolean("user_fc_enabled", userFcEnabled).apply();
        }
    }
}
