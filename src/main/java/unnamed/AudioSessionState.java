package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;

/**
 * Now-playing state of NowPlayingManager: follows the first active media session, turns its
 * metadata into a NowPlayingCard and posts or cancels the now-playing notification as its playback
 * state changes. The older form is NowPlayingListener together with the listener half of the old
 * NowPlayingManager.
 */
public final class AudioSessionState implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final Context context;
    /** The tracked session: the first controller of the last active-sessions update. */
    public NowPlayingMediaController mediaController;
    private NowPlayingManager manager;

    public AudioSessionState(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A non-null manager starts listening to active sessions. Null stops listening and drops the
     * tracked session; the manager is cleared first, so nothing is posted or cancelled on the way.
     */
    public final void registerListener(NowPlayingManager manager) throws RemoteException {
        MediaSessionManager sessionManager = (MediaSessionManager) this.context.getSystemService("media_session");
        if (manager != null) {
            sessionManager.addOnActiveSessionsChangedListener(this, null);
            this.manager = manager;
        } else {
            sessionManager.removeOnActiveSessionsChangedListener(this);
            this.manager = null;
            track(null);
        }
    }

    /** Only the first controller is tracked; an empty list clears the tracked session. */
    @Override
    public final void onActiveSessionsChanged(List<MediaController> controllers) {
        track(controllers == null || controllers.isEmpty() ? null : controllers.get(0));
    }

    private void track(MediaController controller) {
        NowPlayingMediaController current = this.mediaController;
        if (current == null ? controller != null : current.controller != controller) {
            if (current != null) {
                current.controller.unregisterCallback(current.callback);
            }
            this.mediaController = controller != null ? new NowPlayingMediaController(controller, this) : null;
        }
        NowPlayingMediaController tracked = this.mediaController;
        boolean cleared = tracked == null || tracked.metadata == null || tracked.playbackState == null;
        NowPlayingManager manager = this.manager;
        // A cleared client takes down a notification that is showing.
        if (cleared && manager != null && manager.card != null) {
            manager.cancelNotification();
        }
        // Metadata goes first, so the card exists when the playback state arrives.
        if (!cleared) {
            activate();
            refresh();
        }
    }

    /** Called by SessionCallback after the session's metadata or playback state changed. */
    final void notifyChanged(NowPlayingMediaController changed) {
        if (changed == this.mediaController) {
            refresh();
        }
    }

    /**
     * Builds a card from the tracked session's metadata. It is posted only while the last playback
     * state is playing and picture-in-picture is off; otherwise it is dropped.
     */
    public final void activate() {
        NowPlayingManager manager = this.manager;
        NowPlayingMediaController tracked = this.mediaController;
        if (manager == null || tracked == null || tracked.metadata == null) {
            return;
        }
        MediaMetadata metadata = tracked.metadata;
        NowPlayingCard card = new NowPlayingCard();
        // The player is the first active session that handles transport controls, which may
        // differ from the tracked one. Without one, package and intent stay null.
        for (MediaController controller : ((MediaSessionManager) this.context.getSystemService("media_session")).getActiveSessions(null)) {
            if ((controller.getFlags() & MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS) != 0) {
                card.packageName = controller.getPackageName();
                card.contentIntent = controller.getSessionActivity();
                if (card.contentIntent == null) {
                    card.contentIntent = getLaunchIntent(card.packageName);
                }
                break;
            }
        }
        card.title = getString(metadata, MediaMetadata.METADATA_KEY_TITLE, this.context.getString(R.string.unknown_title));
        // Without an artist the player's label is shown, and the generic text without a label.
        String label = getApplicationLabel(card.packageName);
        card.artist = getString(metadata, MediaMetadata.METADATA_KEY_ARTIST,
                TextUtils.isEmpty(label) ? this.context.getString(R.string.unknown_artist) : label);
        card.subtitle = getString(metadata, MediaMetadata.METADATA_KEY_ALBUM, this.context.getString(R.string.unknown_album));
        Bitmap artwork = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        card.artwork = artwork != null ? artwork : metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
        if (manager.count != PlaybackState.STATE_PLAYING || NowPlayingManager.isServiceEnabled()) {
            return;
        }
        manager.card = card;
        manager.notificationManager.notify("Notification.NowPlaying", 4321, manager.buildNotification());
    }

    /**
     * Applies the tracked session's playback state. The manager's count holds the last state. A
     * change to playing posts the held card; any other change, no card or picture-in-picture
     * cancels the notification. When nothing was posted while playing, the card is rebuilt from the
     * metadata, which also carries metadata changes during playback.
     */
    public final void refresh() {
        NowPlayingManager manager = this.manager;
        NowPlayingMediaController tracked = this.mediaController;
        if (manager == null || tracked == null || tracked.playbackState == null) {
            return;
        }
        int state = tracked.playbackState.getState();
        boolean posted = false;
        if (manager.count != state) {
            manager.count = state;
            if (state != PlaybackState.STATE_PLAYING || manager.card == null || NowPlayingManager.isServiceEnabled()) {
                manager.cancelNotification();
            } else {
                manager.notificationManager.notify("Notification.NowPlaying", 4321, manager.buildNotification());
                posted = true;
            }
        }
        if (!posted && state == PlaybackState.STATE_PLAYING) {
            activate();
        }
    }

    /** An empty value counts as missing. */
    private static String getString(MediaMetadata metadata, String key, String defaultValue) {
        String value = metadata.getString(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /** Null when the package is not installed. */
    private String getApplicationLabel(String packageName) {
        if (packageName == null) {
            return null;
        }
        PackageManager packageManager = this.context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Stands in for a session without an activity: launches the package's leanback activity, or
     * null when it has none.
     */
    private PendingIntent getLaunchIntent(String packageName) {
        Intent launchIntent = this.context.getPackageManager().getLeanbackLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            return null;
        }
        ComponentName component = launchIntent.getComponent();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(component);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return PendingIntent.getActivity(this.context, 0, intent, 201326592);
    }
}
