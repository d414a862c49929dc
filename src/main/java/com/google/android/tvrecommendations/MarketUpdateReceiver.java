/*
 * Forwards a package-related broadcast to the launcher. It reads the package name from the
 * intent's data URI and finds the package of the first home-screen activity that
 * SurveyUtils.isSystemActivity accepts. It then rebroadcasts the same action, data and extras,
 * restricted to that package. Nothing is sent when the URI, the package name or the launcher is
 * missing.
 */
package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

import unnamed.SurveyUtils;

public class MarketUpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            Log.e("MarketUpdateReceiver", "Null URI");
            return;
        }
        // For a URI such as package:com.example.app the scheme-specific part is com.example.app;
        // an empty value means no package was named.
        String schemeSpecificPart = data.getSchemeSpecificPart();
        if (TextUtils.isEmpty(schemeSpecificPart)) {
            Log.e("MarketUpdateReceiver", String.format("Missing package name, Uri: %s", new Object[]{data.toString()}));
            return;
        }
        // Get the package name of the launcher app.
        PackageManager packageManager = context.getPackageManager();
        Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        String packageName = null;
        // Stops at the first accepted match, in the order PackageManager returns them, or leaves
        // packageName null when none qualifies.
        Iterator it = packageManager.queryIntentActivities(homeIntent, 0).iterator();
        while (true) {
            if (it.hasNext()) {
                ResolveInfo info = (ResolveInfo) it.next();
                if (SurveyUtils.isSystemActivity(info)) {
                    packageName = info.activityInfo.packageName;
                    break;
                }
            } else {
                break;
            }
        }
        if (packageName == null) {
            Log.e("MarketUpdateReceiver", "Cannot find package name of the launcher");
        } else {
            Intent intent2 = new Intent();
            // Setting the package limits delivery to receivers in the launcher package only.
            intent2.setPackage(packageName);
            intent2.setData(intent.getData());
            intent2.setAction(intent.getAction());
            Bundle extras = intent.getExtras();
            if (extras != null) {
                intent2.putExtras(extras);
            }
            context.sendBroadcast(intent2);
        }
    }
}
