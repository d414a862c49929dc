/*
 * After boot, makes sure NotificationsService is in the secure setting that lists enabled
 * notification listeners. The listener is appended only if it is missing, and only when the app
 * holds WRITE_SECURE_SETTINGS.
 */
package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

public class BootCompletedReceiver extends BroadcastReceiver {
    public BootCompletedReceiver() {
        super();
    }

    public final void onReceive(Context context, Intent intent) {
        if(!"android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            return;
        }

        // Adds the notification listener to the enabled listeners unless it is already there.
        String enabledListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        String listenerName = new ComponentName(context, NotificationsService.class).flattenToShortString();
        // The setting is a colon-separated list. The regex also trims spaces around each colon, so
        // "a : b" splits into a and b.
        String[] listeners = enabledListeners == null ? new String[0] : enabledListeners.split("\\s*:\\s*");
        int count = listeners.length;
        int i;
        for(i = 0; i < count; ++i) {
            if(TextUtils.equals(listeners[i], listenerName)) {
                return;
            }
        }

        // -1 is PackageManager.PERMISSION_DENIED. Writing the secure setting without that
        // permission throws SecurityException, so the method returns quietly instead.
        if(context.getPackageManager().checkPermission("android.permission.WRITE_SECURE_SETTINGS", context.getPackageName()) == -1) {
            return;
        }

        // An empty or absent setting becomes just this listener. Otherwise the listener is
        // appended after a colon, so "a:b" becomes "a:b:" followed by the listener name.
        String updatedListeners = (enabledListeners != null) && (enabledListeners.length() != 0) ? enabledListeners + ":" + listenerName : listenerName;
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", updatedListeners);
    }
}
