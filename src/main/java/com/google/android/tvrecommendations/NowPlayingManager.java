/*
 * Keeps the single ongoing "now playing" notification in step with the session data delivered by
 * NowPlayingListener. start registers as the listener and forces an initial update; the callbacks
 * then store the latest playback state and data. A notification is posted only while the state is
 * PLAYING, data is present and picture-in-picture is not active, and is cancelled otherwise. One
 * tag and ID pair is used throughout, so each post replaces the previous notification and cancel
 * removes it.
 */
package com.google.android.tvrecommendations;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.tvrecommendations.util.NotificationsUtils;
import com.google.android.tvrecommendations.util.TestsBuildCompat;

/**
 * Manages Now Playing events and requests, coordinating its own triggers to
 * generate notifications about the active playback session.
 */
@TargetApi(Build.VERSION_CODES.O)
public class NowPlayingManager implements NowPlayingListener.Listener {
    private static final String TAG = "NowPlayingManager";
    private static final boolean DEBUG = true;

    private static final String NOW_PLAYING_CHANNEL_ID = "now_playing";
    /**
     * Together with NOW_PLAYING_NOTIF_TAG, identifies the single notification that notify replaces
     * and cancel removes.
     */
    private static final int NOW_PLAYING_NOTIF_ID = 4321;
    private static final String NOW_PLAYING_NOTIF_TAG = "Notification.NowPlaying";

    private static NowPlayingManager sNowPlayingManager = null;
    /**
     * The channel exists only on O and later; older builds set a priority on the notification
     * instead.
     */
    private final NotificationChannel mNowPlayingChannel =
            TestsBuildCompat.isAtLeastO()
                    ? new NotificationChannel(
                            NOW_PLAYING_CHANNEL_ID, "now playing notification",
                            NotificationManager.IMPORTANCE_MAX)
                    : null;
    private Context mContext;
    private NotificationManager mNotificationManager;
    private NowPlayingListener mNowPlayingListener;
    private int mMaxArtworkSize;
    /**
     * True while a notification is considered posted; onClientChanged cancels only in that case.
     */
    private boolean mNowPlaying = false;
    /**
     * Last state reported by the session; starts at 0, which is not STATE_PLAYING, so metadata is
     * ignored until a PLAYING update arrives.
     */
    private int mNowPlayingState;
    private NowPlayingData mNowPlayingData;

    private NowPlayingManager(Context context) {
        mContext = context.getApplicationContext();
        mNowPlayingListener = new NowPlayingListener(mContext);
        mNotificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mMaxArtworkSize =
                mContext.getResources()
                        .getDimensionPixelSize(R.dimen.notification_big_picture_max_size);
        if ( TestsBuildCompat.isAtLeastO()) {
            mNotificationManager.createNotificationChannel(mNowPlayingChannel);
        }
    }

    /**
     * Created once on first use; the application context of the first caller is kept for the
     * process.
     */
    static NowPlayingManager getInstance(Context context) {
        if (sNowPlayingManager == null) {
            sNowPlayingManager = new NowPlayingManager(context);
        }
        return sNowPlayingManager;
    }

    /** Listener management */

    void start() {
        Log.d(TAG, "start() called");
        try {
            // Registration comes first so forceUpdate can deliver the current session right away
            // instead of waiting for the next change.
            mNowPlayingListener.setRemoteControlListener(this);
            mNowPlayingListener.forceUpdate();
        } catch (RemoteException e) {
            Log.e(TAG, "Exception", e);
        }
    }

    void stop() {
        Log.d(TAG, "stop() called");
        try {
            // Unregistering does not cancel a notification that is already posted.
            mNowPlayingListener.setRemoteControlListener(null);
        } catch (RemoteException e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Stop playing audio
     */
    void stopAudio() {
        if (mNowPlayingListener != null) {
            mNowPlayingListener.stopCurrentSession();
        }
    }

    /**
     * Re-posts from the last stored data; nothing happens when no data is stored.
     */
    void sendNowPlayingUpdate() {
        if (mNowPlayingData != null) {
            mNotificationManager.notify(
                    NOW_PLAYING_NOTIF_TAG, NOW_PLAYING_NOTIF_ID,
                    createNowPlayingNotification());
        }
    }

    /**
     * Requires mNowPlayingData to be non-null; every caller checks that or has just set it.
     */
    private Notification createNowPlayingNotification() {
        Notification.Builder notificationBuilder = new Notification.Builder(mContext);
        Notification.TvExtender tvExtender = new Notification.TvExtender();

        final PendingIntent clickIntent = mNowPlayingData.clickIntent;
        Intent dismissIntent = new Intent(mContext, NotificationInteractionReceiver.class);
        dismissIntent.setAction("com.android.tv.action.STOP_BACKGROUND_AUDIO");
        // Using the current time as the request code gives each build its own broadcast
        // PendingIntent; dismissing sends the stop-background-audio action to
        // NotificationInteractionReceiver.
        final PendingIntent deleteIntent =
                PendingIntent.getBroadcast(mContext, (int) System.currentTimeMillis(),
                        dismissIntent,
                        0);
        notificationBuilder.setContentTitle(mNowPlayingData.title);
        final PackageManager pm = mContext.getPackageManager();
        final Resources res = mContext.getResources();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo =
                    pm.getApplicationInfo(mNowPlayingData.playerPackage, 0);
        } catch (PackageManager.NameNotFoundException nex) {

        }
        // An uninstalled or unresolved player package shows the unknown-package string.
        String applicationName =
                (String) (applicationInfo != null
                        ? pm.getApplicationLabel(applicationInfo)
                        : res.getString(R.string.unknown_package));
        String contentText = String.format(
                res.getString(R.string.now_playing_content_text_format),
                applicationName,
                mNowPlayingData.artist);
        notificationBuilder.setContentText(contentText);
        notificationBuilder.setSmallIcon(R.drawable.ic_audiotrack_black);
        if (mNowPlayingData.artwork != null) {
            // Artwork is passed through getSizeCappedBitmap with the maximum size read from
            // resources before being used as the big picture.
            notificationBuilder.setStyle(new Notification.BigPictureStyle()
                    .bigPicture(NotificationsUtils.getSizeCappedBitmap(mNowPlayingData.artwork,
                            mMaxArtworkSize)));
        }
        // On O and later the click and delete intents are attached through the TV extender; older
        // builds put them on the builder directly.
        if ( TestsBuildCompat.isAtLeastO()) {
            notificationBuilder.setChannelId(NOW_PLAYING_CHANNEL_ID);
            tvExtender.setContentIntent(clickIntent);
            tvExtender.setDeleteIntent(deleteIntent);
            notificationBuilder.extend(tvExtender);
        } else {
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
            notificationBuilder.setContentIntent(clickIntent);
            notificationBuilder.setDeleteIntent(deleteIntent);
        }
        return notificationBuilder.build();
    }

    void cancelNowPlayingNotification() {
        // Clears the stored data as well, so a later PLAYING state with no fresh metadata cancels
        // instead of re-posting old content.
        mNowPlaying = false;
        mNowPlayingData = null;
        mNotificationManager.cancel(NOW_PLAYING_NOTIF_TAG, NOW_PLAYING_NOTIF_ID);
    }

    private boolean isPipActive() {
        final NotificationsService notificationsService =
                NotificationsService.getInstance();
        // Reports false when the notifications service is not running.
        return (notificationsService != null && notificationsService.isPipActive());
    }

    /**
     * NowPlayingListener.Listener implementation
     */

    @Override
    public void onClientChanged(boolean clearing) {
        Log.d(TAG, "onClientChanged() called with: clearing = [" + clearing + "]");
        if (mNowPlaying && clearing) {
            cancelNowPlayingNotification();
        }
    }

    @Override
    public void onMediaDataUpdated(NowPlayingData mediaData) {
        Log.d(TAG, "onMediaDataUpdated() called with: mediaData = [" + mediaData + "]");
        // Data that arrives while not playing or during picture-in-picture is dropped, not stored
        // for later.
        if (mNowPlayingState != PlaybackState.STATE_PLAYING || isPipActive()) return;

        mNowPlaying = true;
        mNowPlayingData = mediaData;

        final Notification notification = createNowPlayingNotification();
        mNotificationManager.notify(NOW_PLAYING_NOTIF_TAG, NOW_PLAYING_NOTIF_ID, notification);
    }

    @Override
    public boolean onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs) {
        Log.d(TAG, "onClientPlaybackStateUpdate() called with: state = [" + state
                + "], stateChangeTimeMs = [" + stateChangeTimeMs
                + "], currentPosMs = [" + currentPosMs + "]");
        // Only a change of state has any effect; a repeat returns false, which makes
        // NowPlayingListener push metadata again if the state is PLAYING.
        if (mNowPlayingState != state) {
            mNowPlayingState = state;
            // The new state is stored before this check, so a later onMediaDataUpdated sees
            // PLAYING and posts even when this call cancels for missing data.
            if (state != PlaybackState.STATE_PLAYING || mNowPlayingData == null || isPipActive()) {
                cancelNowPlayingNotification();
                return false;
            }

            mNowPlaying = true;
            final Notification notification = createNowPlayingNotification();
            mNotificationManager.notify(NOW_PLAYING_NOTIF_TAG, NOW_PLAYING_NOTIF_ID,
                    notification);

        } else {
            Log.d(TAG, "onClientPlaybackStateUpdate: Skipped update, state: " + mNowPlayingState
                    + " was unchanged");
            return false;
        }
        return true;
    }
}
