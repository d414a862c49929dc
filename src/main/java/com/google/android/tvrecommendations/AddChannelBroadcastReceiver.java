/*
 * Turns a channel-browsable broadcast into a JobScheduler work item for AddChannelService,
 * carrying the package name and the channel id. A broadcast with another action, a missing or
 * negative channel id, or an empty package name is logged together with its extras and dropped.
 */
package com.google.android.tvrecommendations;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.tvrecommendations.util.Utils;

public class AddChannelBroadcastReceiver extends BroadcastReceiver {
    public AddChannelBroadcastReceiver() {
    }

    public final void onReceive(Context context, Intent intent) {
        if(!"android.media.tv.action.CHANNEL_BROWSABLE_REQUESTED".equals(intent.getAction())) {
            Log.e("AddChannelBroadcastRcvr", "Unknown action: " + intent.getAction() + ". Extras: " + Utils.bundleToString(intent.getExtras()));
            return;
        }

        // -1 is the default for a missing extra, so an absent id fails the check below.
        long channelId = intent.getLongExtra("android.media.tv.extra.CHANNEL_ID", -1);
        String packageName = intent.getStringExtra("android.media.tv.extra.PACKAGE_NAME");
        if(channelId < 0 || TextUtils.isEmpty(packageName)) {
            Log.e("AddChannelBroadcastRcvr", "Invalid package or channel id provided. Extras: " + Utils.bundleToString(intent.getExtras()));
            return;
        }

        Object lock = AddChannelService.startLock;
        JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");
        if(jobScheduler == null) {
            Log.e("AddChannelService", "Job Scheduler Service not available");
            return;
        }

        // Job id 4 with no minimum latency. enqueue attaches each work item to the job with that
        // id, so repeated broadcasts queue up as separate items instead of replacing one another.
        JobInfo jobInfo = new JobInfo.Builder(4, new ComponentName(context, AddChannelService.class)).setMinimumLatency(0).build();
        // The work intent carries only the two extras that were checked above.
        Intent work = new Intent();
        work.putExtra("android.media.tv.extra.PACKAGE_NAME", packageName);
        work.putExtra("android.media.tv.extra.CHANNEL_ID", channelId);
        jobScheduler.enqueue(jobInfo, new JobWorkItem(work));
    }
}
