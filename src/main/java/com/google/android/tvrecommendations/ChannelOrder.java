/*
 * Stores the channel order as one comma-separated string of channel IDs in private shared
 * preferences. It rebuilds that string into a map from each channel ID to its position in the
 * list. Callers share one process-wide instance from getInstance; onChannelOrderChanged writes the
 * order and getChannelOrder reads it.
 */
package com.google.android.tvrecommendations;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides access to channel ID -> priority Integer mapping.
 */
public class ChannelOrder {

  private static final String SHARED_PREFS_NAME = "CHANNEL_ORDER";
  private static final String KEY_CHANNEL_ORDER = "channel_order";

  private static ChannelOrder sInstance;

  private final Context mContext;

  @VisibleForTesting
  ChannelOrder(Context context) {
    mContext = context.getApplicationContext();
  }

  public static synchronized ChannelOrder getInstance(Context context) {
    if (sInstance == null) {
      sInstance = new ChannelOrder(context);
    }
    return sInstance;
  }

  /**
   * Replaces the whole stored string; apply() saves it asynchronously.
   */
  void onChannelOrderChanged(String channelOrder) {
    SharedPreferences prefs = mContext.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    prefs.edit()
        .putString(KEY_CHANNEL_ORDER, channelOrder)
        .apply();
  }

  @NonNull
  public Map<Long, Integer> getChannelOrder() {
    Map<Long, Integer> channelOrderMap = new HashMap<>();
    SharedPreferences prefs = mContext.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    String rawChannelOrder = prefs.getString(KEY_CHANNEL_ORDER, "");
    // For example, "7,3,9" gives {7=0, 3=1, 9=2}. An unset value gives an empty map, a repeated ID
    // keeps its last index, and a non-numeric entry throws NumberFormatException.
    String[] split = TextUtils.split(rawChannelOrder, ",");
    for (int i = 0; i < split.length; i++) {
      String channelandIndex = split[i];
      channelOrderMap.put(Long.parseLong(channelandIndex), i);
    }
    return channelOrderMap;
  }
}
