/*
 * Watches the TV provider's channel table and reacts when a single channel row changes. It
 * reapplies the current app blacklist to that channel's approval and asks the recommendations
 * manager to delete any legacy channel with the same ID. register() starts observing the channels
 * URI and its descendants, and unregister() stops it. Callbacks arrive through the handler given
 * to the constructor and are expected on a worker thread.
 */
package com.google.android.tvrecommendations;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.UriMatcher;
import android.database.ContentObserver;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.google.android.tvrecommendations.util.ThreadUtils;
import com.google.android.tvrecommendations.util.TvProviderContentResolverWrapper;
import com.google.android.tvrecommendations.util.TvProviderUtils;

import java.util.List;

import unnamed.RecommendationsManager;

/**
 * Content observer that performs some extra operations on updated TvProvider channels.
 */
@TargetApi(26)
public class ChannelChangeObserver extends ContentObserver {

  private static final String TAG = "ChannelChangeObserver";
  private static final boolean DEBUG = BuildConfig.DEBUG;

  /**
   * Code the matcher returns for URIs of the form channel/<number>; any other URI gives NO_MATCH
   * and is ignored.
   */
  private static final int MATCH_CHANNEL_ID = 1;

  /**
   * Built on the first onChange instead of in the constructor, so it cannot be final.
   */
  private UriMatcher mUriMatcher;
  private final TvProviderContentResolverWrapper mContentResolver;
  private final RecommendationsManager mRecommendationsManager;
  private final AppBlacklistManager mAppBlacklistManager;

  public ChannelChangeObserver(Context context,
                        Handler handler,
                        RecommendationsManager recommendationsManager,
                        AppBlacklistManager appBlacklistManager) {
    super(handler);
    mContentResolver = new TvProviderContentResolverWrapper(context);
    mRecommendationsManager = recommendationsManager;
    mAppBlacklistManager = appBlacklistManager;
  }

  public void register() {
    mContentResolver.registerContentObserver(TvContract.Channels.CONTENT_URI, true, this);
  }

  public void unregister() {
    mContentResolver.unregisterContentObserver(this);
  }

  @WorkerThread
  @Override
  public void onChange(boolean selfChange, Uri uri) {
    ThreadUtils.checkWorkerThread();

    // Lazy-initialize UriMatcher.
    if (mUriMatcher == null) {
      mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
      mUriMatcher.addURI(TvContract.AUTHORITY, "channel/#", MATCH_CHANNEL_ID);
    }
    // Only single-channel URIs match, so a change notice for the whole channel table falls through
    // the switch and does nothing.
    int match = mUriMatcher.match(uri);
    switch(match) {
      case MATCH_CHANNEL_ID:
        long channelId = parseChannelId(uri);
        // A value of -1 means the last path segment was missing or not a number, so there is no
        // channel to update.
        if (channelId != -1) {
          List<String> blacklistedApps = mAppBlacklistManager.getBlacklistedApps();
          TvProviderUtils.syncChannelApproval(mContentResolver, channelId, blacklistedApps);
          mRecommendationsManager.findAndDeleteLegacyChannel(channelId);
        }
    }
  }

  /**
   * Reads the last path segment as a long; for example, a URI ending in channel/42 gives 42. A
   * missing or non-numeric segment is logged and gives -1 instead of throwing.
   */
  private static long parseChannelId(Uri uri) {
    String channelIdParam = uri.getLastPathSegment();
    if (channelIdParam != null) {
      try {
        return Long.parseLong(channelIdParam);
      } catch (NumberFormatException e) {
        Log.e(TAG, "Invalid channel ID in URI: " + uri, e);
      }
    }
    return -1;
  }
}
