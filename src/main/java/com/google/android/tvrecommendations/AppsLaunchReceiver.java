/*
 * Launches what the broadcast's data URI names, and the URI must have exactly two path segments. A
 * first segment of "launch" starts the leanback launch activity of the package in the second
 * segment. A first segment of "action" sends the content PendingIntent that NotificationsService
 * holds for the key in the second segment. Any other shape, or a missing service, intent or launch
 * activity, does nothing.
 */
package com.google.android.tvrecommendations;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.List;

public class AppsLaunchReceiver extends BroadcastReceiver {
    public AppsLaunchReceiver() {
        super();
    }

    public final void onReceive(Context context, Intent intent) {
        PendingIntent contentIntent;
        Uri data = intent.getData();
        if(data == null) {
            return;
        }

        List<String> pathSegments = data.getPathSegments();
        if(pathSegments == null) {
            return;
        }

        // Example: the path /action/k1 splits into [action, k1] and sends the intent stored under
        // k1. A path with one segment or with three segments is ignored.
        if(pathSegments.size() != 2) {
            return;
        }

        if("launch".equals(pathSegments.get(0))) {
            Intent launchIntent = context.getPackageManager().getLeanbackLaunchIntentForPackage(pathSegments.get(1));
            if(launchIntent == null) {
                return;
            }

            context.startActivity(launchIntent);
        }
        else {
            if(!"action".equals(pathSegments.get(0))) {
                return;
            }

            String key = pathSegments.get(1);
            // The service is reached through its static instance, which is null whenever the
            // service is not running.
            NotificationsService service = NotificationsService.instance;
            if(service == null) {
                Log.e("AppsLaunchReceiver", "Unable to launch program, notification service is null");
                contentIntent = null;
            }
            else {
                contentIntent = service.getContentIntent(key);
            }

            if(contentIntent == null) {
                return;
            }

            try {
                contentIntent.send();
            }
            catch(PendingIntent.CanceledException e) {
                // The pending intent was cancelled; nothing to launch.
            }
        }
    }
}
