/*
 * Passes program launch broadcasts to AppMonitor, using the uri, timestamp and preview flags from
 * the intent extras.
 */
package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ProtoHelper;

public class ProgramLaunchEventReceiver extends BroadcastReceiver {
    private AppMonitor manager;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A missing timestamp reads as 0 and missing preview flags read as false.
        long longExtra = intent.getLongExtra("timestamp", 0L);
        String stringExtra = intent.getStringExtra("uri");
        boolean booleanExtra = intent.getBooleanExtra("has_preview", false);
        boolean booleanExtra2 = intent.getBooleanExtra("is_playing_preview", false);
        int triggerSource = ProtoHelper.mapEnumSix(intent.getIntExtra("trigger_source", 0));
        // The monitor is looked up once per receiver object and reused on later broadcasts to that
        // same object.
        if (this.manager == null) {
            this.manager = AppMonitor.getInstance(context);
        }
        this.manager.onProgramLaunchEvent(stringExtra, longExtra, booleanExtra, booleanExtra2);
    }
}
