/*
 * Saves the channel_ids string extra of each received broadcast as channel_order in the private
 * CHANNEL_ORDER preferences, overwriting the earlier value. A missing extra stores null, which
 * removes the entry. apply writes asynchronously.
 */
package com.google.android.tvrecommendations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ContextHolder;

public class ChannelOrderChangeEventReceiver extends BroadcastReceiver {
    public ChannelOrderChangeEventReceiver() {
        super();
    }

    public final void onReceive(Context context, Intent intent) {
        String channelIds = intent.getStringExtra("channel_ids");
        ((Context) ContextHolder.of(context).context).getSharedPreferences("CHANNEL_ORDER", Context.MODE_PRIVATE).edit().putString("channel_order", channelIds).apply();
    }
}
