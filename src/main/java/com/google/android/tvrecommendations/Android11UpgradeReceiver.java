/*
 * Grants notification listener access to each component listed in the added_notificationListeners
 * string array resource, then disables this receiver so later broadcasts no longer reach it. Each
 * grant goes through enableNotificationListener, which logs and swallows any exception, so one
 * failing entry does not stop the remaining ones.
 */
package com.google.android.tvrecommendations;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

/** Receiver for upgrading the app to support Android 11. */
public class Android11UpgradeReceiver extends BroadcastReceiver {

  private static final String TAG = Android11UpgradeReceiver.class.getSimpleName();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Each entry is a flattened component name, in the package/class form that
    // ComponentName.unflattenFromString parses.
    String[] notificationListenerComponentNames =
        context.getResources().getStringArray(R.array.added_notificationListeners);
    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
    for (String componentNameString : notificationListenerComponentNames) {
      enableNotificationListener(
          notificationManager, ComponentName.unflattenFromString(componentNameString));
    }

    // Disable self as it is a one-time operation.
    context
        .getPackageManager()
        .setComponentEnabledSetting(
            new ComponentName(context, getClass()),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP);
  }

  private static void enableNotificationListener(
      NotificationManager notificationManager, ComponentName componentName) {
    try {
      // The grant is made with userSet false, so it is not recorded as a choice the user made.
      notificationManager.setNotificationListenerAccessGranted(
          componentName, /* granted= */ true, /* userSet= */ false);
    } catch (Exception e) {
      Log.e(TAG, "Failed to enable notification listener: " + componentName, e);
    }
  }
}
