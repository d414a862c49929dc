/*
 * Turns notification broadcasts into actions on the shared notification store. These are showing
 * unshown notifications, stopping background audio through NowPlayingManager, and, for intents
 * carrying an sbn_key extra, opening, dismissing or hiding that notification. Every action is
 * accepted under two action strings. The store and the audio manager are fetched lazily and kept
 * on this receiver instance.
 */
package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import unnamed.NowPlayingManager;
import unnamed.TvNotificationManager;
import unnamed.TvNotificationUtils;

public class NotificationInteractionReceiver extends BroadcastReceiver {
    private TvNotificationManager store;
    private NowPlayingManager audioSessionManager;

    public NotificationInteractionReceiver() {
    }

    private final TvNotificationManager getStore(Context context) {
        if (this.store == null) {
            this.store = TvNotificationManager.getInstance(context);
        }
        return this.store;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An empty or missing action is ignored.
        if (!TextUtils.isEmpty(action)) {
            if (action.equals("com.android.tv.action.SHOW_UNSHOWN_NOTIFICATIONS") || action.equals("android.tvservice.action.SHOW_UNSHOWN_NOTIFICATIONS")) {
                getStore(context).showUnshownNotifications();
            } else if (!action.equals("com.android.tv.action.STOP_BACKGROUND_AUDIO") && !action.equals("android.tvservice.action.STOP_BACKGROUND_AUDIO")) {
                String stringExtra = intent.getStringExtra("sbn_key");
                if (!TextUtils.isEmpty(stringExtra)) {
                    if (action.equals("android.intent.action.VIEW") || action.equals("com.android.tv.action.OPEN_NOTIFICATION")) {
                        // getStore is called here only to create the store instance before the
                        // static call; its result is not used.
                        getStore(context);
                        TvNotificationManager.openNotification(stringExtra);
                    } else if (action.equals("android.intent.action.DELETE") || action.equals("com.android.tv.action.DISMISS_NOTIFICATION")) {
                        getStore(context);
                        TvNotificationManager.dismissNotification(stringExtra);
                    } else if (action.equals("com.android.tv.action.NOTIFICATION_HIDE") || action.equals("android.tvservice.action.NOTIFICATION_HIDE")) {
                        int unusedIsSetForOnDemandLaunch = TvNotificationUtils.UNSET_VALUE;
                        SharedPreferences sharedPreferences = context.getSharedPreferences("notifs_hidden_in_ui", Context.MODE_PRIVATE);
                        // Copies the stored set because SharedPreferences forbids modifying the
                        // set getStringSet returns; adding a key already present leaves the set
                        // unchanged.
                        Set<String> unusedStringSet = new HashSet<>(sharedPreferences.getStringSet("hidden_notifs_set", new HashSet<>()));
                        unusedStringSet.add(stringExtra);
                        sharedPreferences.edit().putStringSet("hidden_notifs_set", unusedStringSet).apply();
                        // After the hidden set is saved, the store is told its data changed.
                        getStore(context).notifyDataChanged();
                    }
                }
            } else {
                if (this.audioSessionManager == null) {
                    this.audioSessionManager = NowPlayingManager.getInstance(context);
                }
                this.audioSessionManager.store.stopCurrentSession();
            }
        }
    }
}
