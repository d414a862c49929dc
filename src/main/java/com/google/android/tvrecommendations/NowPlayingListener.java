/*
 * Turns the active media session into now-playing data and pushes it to a single Listener.
 * onActiveSessionsChanged and forceUpdate pick the first active controller, and
 * updateMediaSessionCallback swaps the tracked NowPlayingMediaController when that controller
 * changes. updateMetadata and updatePlayback then read from it, fill a NowPlayingData with
 * fallbacks (app label, theme color, generated artwork), and hand it to the listener.
 * setRemoteControlListener must be called with a non-null listener first, since both update paths
 * return early while mNowPlayingListener is null.
 */
package com.google.android.tvrecommendations;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.RemoteException;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import unnamed.NowPlayingMediaController;

/**
 * Listens and decodes NowPlaying related information from MediaSession.
 */
public class NowPlayingListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    private static final String TAG = "NowPlayingListener";
    private static final boolean DEBUG = true;

    private final Context mContext;

    /**
     * Controller whose metadata and playback state are read; compared by identity to spot a
     * session switch.
     */
    private MediaController mLastActiveMediaController;
    /**
     * Wrapper for the tracked controller; notifyChanged ignores any wrapper other than this one,
     * so updates from a replaced session are dropped.
     */
    private NowPlayingMediaController mediaController;

    /**
     * Routes raw controller callbacks into the same update paths used for a session switch.
     */
    private final MediaController.Callback mMediaSessionCallback = new MediaController.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            Log.d(TAG, "onPlaybackStateChanged: " + state);
            updatePlayback(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            Log.d(TAG, "onMetadataChanged() called with: metadata = [" + metadata + "]");
            updateMetadata(metadata);
        }
    };

    private Listener mNowPlayingListener;

    public NowPlayingListener(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        Log.d(TAG, "onActiveSessionsChanged() called with: controllers = [" + controllers + "]");
        // Only the first controller in the list is tracked; an empty list counts as no client.
        final MediaController controller =
                controllers.size() == 0 ? null : controllers.get(0);
        if (controller != null) {
            // we have a client, hook to the callbacks
            updateMediaSessionCallback(controller);
        } else {
            // we don't have a valid client, so clear the callbacks

            updateMediaSessionCallback(null);
        }
    }

    private void updateMediaSessionCallback(MediaController activeController) {
        Log.d(TAG, "updateMediaSessionCallback: " + activeController);
        // Identity comparison: when the same controller is reported again, the wrapper is kept and
        // only the clear check and the data push below run again.
        if (activeController != mLastActiveMediaController) {
            // this is a new controller, we need to unregister from the old, if any, and register
            // to the new callback
            if (mediaController != null) {
                // Unregisters the old wrapper's callback before it is replaced, so the previous
                // session stops reaching this object.
                mediaController.controller.unregisterCallback(mediaController.callback);
            }
            mediaController = activeController != null ? new NowPlayingMediaController(activeController, this) : null;
            mLastActiveMediaController = activeController;
        }
        // we clear only if controller/metadata/playback state are null for the current one
        final boolean clear =
                (mLastActiveMediaController == null) ||
                        (mLastActiveMediaController.getMetadata() == null) ||
                        (mLastActiveMediaController.getPlaybackState() == null);
        // The listener hears about the switch before any new data arrives, so it can drop the old
        // notification first.
        if (mNowPlayingListener != null) {
            mNowPlayingListener.onClientChanged(clear);
        }
        if (!clear) {
            updateMetadata(mLastActiveMediaController.getMetadata());
            updatePlayback(mLastActiveMediaController.getPlaybackState());
        }
    }


    /**
     * A non-null listener registers for session changes; null unregisters, clears the listener,
     * then detaches from the tracked controller. Because the listener is already null when
     * updateMediaSessionCallback runs, onClientChanged is not called on removal.
     */
    public void setRemoteControlListener(Listener listener) throws RemoteException {
        Log.d(TAG, "setRemoteControlListener: " + listener);
        final MediaSessionManager sessionManager =
                (MediaSessionManager) mContext.getSystemService(Context.MEDIA_SESSION_SERVICE);
        if (listener != null) {
            // The null second argument registers without a notification-listener component.
            sessionManager.addOnActiveSessionsChangedListener(this, null);
            mNowPlayingListener = listener;
        } else {
            sessionManager.removeOnActiveSessionsChangedListener(this);
            mNowPlayingListener = null;
            updateMediaSessionCallback(null);
        }
    }

    /** Called by the tracked session's callback after its metadata or playback state changed. */
    public void notifyChanged(NowPlayingMediaController changed) {
        if (changed == mediaController) {
            // Metadata is read fresh from the controller while the playback state comes from the
            // wrapper's stored field.
            updateMetadata(changed.controller.getMetadata());
            updatePlayback(changed.playbackState);
        }
    }

    private void updateMetadata(MediaMetadata metadata) {
        Log.d(TAG, "updateMetadata() called with: metadata = [" + metadata + "]" +
                " and now playing listener: " + mNowPlayingListener);
        // Missing metadata is ignored rather than reported, so the listener keeps its last data.
        if (mNowPlayingListener == null || metadata == null) {
            return;
        }
        final NowPlayingData nowPlayingData = new NowPlayingData();
        // resolve the player package first, the fallbacks below depend on it
        setPendingIntentAndPackage(
                nowPlayingData,
                (MediaSessionManager) mContext.getSystemService(Context.MEDIA_SESSION_SERVICE));

        nowPlayingData.title =
                getMetadataString(
                        metadata,
                        MediaMetadata.METADATA_KEY_TITLE,
                        mContext.getString(R.string.unknown_title));
        // Artist falls back to the player's app label, and only then to the generic unknown-artist
        // string, e.g. missing artist plus a resolvable player yields that app's label.
        String fallbackArtist =
                getApplicationLabel(nowPlayingData.playerPackage);
        if (TextUtils.isEmpty(fallbackArtist)) {
            fallbackArtist = mContext.getString(R.string.unknown_artist);
        }

        nowPlayingData.artist = getMetadataString(
                metadata,
                MediaMetadata.METADATA_KEY_ARTIST,
                fallbackArtist);
        nowPlayingData.albumArtist = getMetadataString(
                metadata,
                MediaMetadata.METADATA_KEY_ALBUM_ARTIST,
                mContext.getString(R.string.unknown_album_artist));
        nowPlayingData.albumTitle = getMetadataString(
                metadata,
                MediaMetadata.METADATA_KEY_ALBUM,
                mContext.getString(R.string.unknown_album));
        // Zero counts as missing for these numbers, so a year of 0 is reported as -1.
        nowPlayingData.year =
                getMetadataLong(metadata, MediaMetadata.METADATA_KEY_YEAR, -1L);
        nowPlayingData.trackNumber = getMetadataLong(
                metadata, MediaMetadata.METADATA_KEY_TRACK_NUMBER, -1L);
        nowPlayingData.duration =
                getMetadataLong(metadata, MediaMetadata.METADATA_KEY_DURATION, -1L);
        nowPlayingData.artwork = getArt(metadata);
        nowPlayingData.launchColor = getColor(nowPlayingData.playerPackage);
        // Artwork is generated only when the metadata has neither album art nor general art.
        if (nowPlayingData.artwork == null) {
            nowPlayingData.artwork = generateArtwork(nowPlayingData.playerPackage);
        }
        mNowPlayingListener.onMediaDataUpdated(nowPlayingData);
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    void updatePlayback(PlaybackState state) {
        Log.d(TAG, "updatePlayback() called with: state = [" + state + "]" +
                " and now playing listener: " + mNowPlayingListener);
        if (mNowPlayingListener == null || state == null) {
            return;
        }
        // The listener's return value tells whether it posted anything. When it did not and the
        // state is PLAYING, metadata is pushed again. In NowPlayingManager that covers a switch to
        // playing before any data arrived: the state is stored, false is returned, and the
        // metadata pushed here is then accepted and posted.
        boolean notificationSent =
                mNowPlayingListener.onClientPlaybackStateUpdate(
                        state.getState(), state.getLastPositionUpdateTime(), state.getPosition());
        if (!notificationSent &&
                (state.getState() == PlaybackState.STATE_PLAYING) &&
                mLastActiveMediaController != null) {
            // try to force an update to the metadata
            updateMetadata(mLastActiveMediaController.getMetadata());
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    Bitmap getArt(MediaMetadata mediaMetadata) {
        Bitmap art = null;
        if (mediaMetadata != null) {
            art = mediaMetadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
            if (art == null) {
                art = mediaMetadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
            }
        }
        return art;
    }

    /**
     * Returns def for null metadata, a missing key, or an empty string.
     */
    private String getMetadataString(MediaMetadata metadata, String key, String def) {
        String value = null;
        if (metadata != null) {
            value = metadata.getString(key);
            if ((value == null) || (value.isEmpty())) {
                value = def;
            }
        } else {
            value = def;
        }
        return value;
    }

    /**
     * MediaMetadata.getLong gives 0 for a missing key, so 0 is mapped to def; a real value of 0
     * cannot be told apart and is also replaced.
     */
    private Long getMetadataLong(MediaMetadata metadata, String key, Long def) {
        Long value = 0L;
        if (metadata != null) {
            value = metadata.getLong(key);
            if ((value == null) || (value == 0L)) {
                value = def;
            }
        } else {
            value = def;
        }
        return value;
    }

    /**
     * Returns null when the package is not installed; the caller then uses the unknown-artist
     * string.
     */
    private String getApplicationLabel(String packageName) {
        String packageLabel = null;
        try {
            PackageManager pm = mContext.getPackageManager();

            packageLabel = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException exception) {

        }
        return packageLabel;
    }

    /**
     * Resolves the player's colorPrimary by applying its leanback launch activity's theme inside a
     * package context. Any missing step (empty package, no leanback launch intent, unresolvable
     * activity, package gone) yields notification_background.
     */
    private int getColor(String packageName) {
        int colorPrimary;
        if (TextUtils.isEmpty(packageName)) {
            colorPrimary = mContext.getResources().getColor(R.color.notification_background);
        } else {
            PackageManager pm = mContext.getPackageManager();
            Intent launchIntent = pm.getLeanbackLaunchIntentForPackage(packageName);
            if (launchIntent == null) {
                colorPrimary = mContext.getResources().getColor(R.color.notification_background);
            } else {
                ResolveInfo launchResolveInfoActivity =
                        pm.resolveActivity(launchIntent, 0);
                if (launchResolveInfoActivity == null) {
                    colorPrimary =
                            mContext.getResources().getColor(R.color.notification_background);
                } else {
                    int defaultBackground =
                            mContext.getResources().getColor(R.color.notification_background);
                    try {
                        Context ctx = mContext.createPackageContext(packageName, 0);
                        final Resources.Theme theme = ctx.getTheme();
                        // The activity's theme is layered over the package context's theme so that
                        // the activity's own colorPrimary wins.
                        theme.applyStyle(
                                launchResolveInfoActivity.activityInfo.getThemeResource(), true);
                        int[] colorPrimaryAttribute =
                                new int[]{android.R.attr.colorPrimary};
                        TypedArray themeArray = theme.obtainStyledAttributes(colorPrimaryAttribute);
                        // An unset attribute falls back to the default background; the TypedArray
                        // is recycled immediately after the read.
                        colorPrimary = themeArray.getColor(0, defaultBackground);
                        themeArray.recycle();
                    } catch (PackageManager.NameNotFoundException ex) {
                        Log.e(TAG, "Exception", ex);
                        colorPrimary = defaultBackground;
                    }
                }
            }
        }
        return colorPrimary;
    }

    private void setPendingIntentAndPackage(
            NowPlayingData nowPlayingData, MediaSessionManager sessionManager) {
        // Both fields are reset first so a call that finds no transport-controlling session leaves
        // them null instead of stale.
        nowPlayingData.clickIntent = null;
        nowPlayingData.playerPackage = null;
        final List<MediaController> mediaControllerList = sessionManager.getActiveSessions(null);
        MediaController clientController = null;
        // search for a controller that handles transport controls
        for (int i = 0; i < mediaControllerList.size(); i++) {
            MediaController controller = mediaControllerList.get(i);
            // The first session flagged as handling transport controls is taken as the player;
            // sessions without that flag are skipped.
            if ((controller.getFlags() & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {
                clientController = controller;
                break;
            }
        }
        if (clientController != null) {
            nowPlayingData.playerPackage = clientController.getPackageName();
            nowPlayingData.clickIntent =
                    clientController.getSessionActivity();
            // If the client didn't provide an activity, we'll "fake" one, by taking the
            // leanback launch activity
            if (nowPlayingData.clickIntent == null) {
                nowPlayingData.clickIntent = getPendingIntentFallback(nowPlayingData.playerPackage);
            }
        }
    }

    /**
     * Builds a MAIN/LAUNCHER intent aimed at the same component as the leanback launch intent,
     * opened in a new task or brought to the front of an existing one.
     */
    private PendingIntent getPendingIntentFallback(String packageName) {
        PendingIntent fallbackPendingIntent = null;
        PackageManager pm = mContext.getPackageManager();
        Intent launchIntent = pm.getLeanbackLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            final ComponentName componentName = launchIntent.getComponent();
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(componentName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // FLAG_UPDATE_CURRENT updates any existing PendingIntent matching this intent and
            // request code 0 instead of creating a second one.
            fallbackPendingIntent = PendingIntent.getActivity(mContext, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return fallbackPendingIntent;
    }

    /**
     * Fills a bitmap of the default icon's intrinsic size with the player's color and draws the
     * icon over it; the drawable must report a positive size, since createBitmap rejects zero or
     * negative dimensions.
     */
    private Bitmap generateArtwork(String playerPackage) {
        final int color = getColor(playerPackage);
        Drawable nowPlayingDefaultArtworkDrawable =
                mContext.getResources().getDrawable(R.drawable.ic_now_playing_default);
        final int height = nowPlayingDefaultArtworkDrawable.getIntrinsicHeight();
        final int width = nowPlayingDefaultArtworkDrawable.getIntrinsicWidth();
        final Bitmap artBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        artBitmap.eraseColor(color);
        final Canvas canvas = new Canvas(artBitmap);
        nowPlayingDefaultArtworkDrawable.setBounds(new Rect(0, 0, width, height));
        nowPlayingDefaultArtworkDrawable.draw(canvas);
        return artBitmap;
    }

    public void stopCurrentSession() {
        // Pauses rather than stops the tracked session; does nothing when no session is tracked.
        if (mLastActiveMediaController != null) {
            mLastActiveMediaController.getTransportControls().pause();
        }
    }

    /**
     * Re-pushes the tracked session's data, or, when none is tracked yet, queries the active
     * sessions and runs the same path as a system change callback.
     */
    public void forceUpdate() {
        if (mLastActiveMediaController != null) {
            updateMetadata(mLastActiveMediaController.getMetadata());
            updatePlayback(mLastActiveMediaController.getPlaybackState());
        } else {
            final MediaSessionManager sessionManager =
                    (MediaSessionManager) mContext.getSystemService(Context.MEDIA_SESSION_SERVICE);
            onActiveSessionsChanged(sessionManager.getActiveSessions(null));
        }
    }

    /**
     * Order per switch: onClientChanged, then onMediaDataUpdated and onClientPlaybackStateUpdate
     * while the session has both metadata and playback state.
     */
    public interface Listener {
        /**
         * Called when the client status is changing, either at session start, or when switching to
         * a new session.
         *
         * @param cleared if {@code true}, the client does not have any suitable playing sessions
         */
        void onClientChanged(boolean cleared);

        /**
         * Called when the playback state is changing
         *
         * @param state               one of the PlaybackState#STATE_* values
         * @param stateChangeTimeMs   the time of the last state change
         * @param currentPosMs        the media position at the given time
         * @return {@code true} if the notification was sent to listener, {@code false} instead
         */
        boolean onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs);

        /**
         * Called when new Now Playing data comes from the client
         */
        void onMediaDataUpdated(NowPlayingData nowPlayingData);
    }
}
