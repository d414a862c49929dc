/*
 * Wraps one media session: construction registers a SessionCallback and snapshots metadata,
 * playback state, package and session activity. The callback then keeps metadata and playbackState
 * current and reports each change to the NowPlayingListener; DispatchConsumer.UNREGISTER removes
 * that registration.
 */
package unnamed;

import android.app.PendingIntent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import java.util.Locale;

import com.google.android.tvrecommendations.NowPlayingListener;

public final class NowPlayingMediaController {
  public final PendingIntent sessionActivity;
  /**
   * Field initializers run before the constructor body, so the callback exists when
   * registerCallback uses it.
   */
  public final MediaController.Callback callback = new SessionCallback(this);
  public final MediaController controller;
  public final NowPlayingListener listener;
  public final String packageName;

  public MediaMetadata metadata;
  public PlaybackState playbackState;

  public NowPlayingMediaController(MediaController controller, NowPlayingListener listener) {
    this.controller = controller;
    this.listener = listener;
    controller.registerCallback(callback);
    metadata = controller.getMetadata();
    playbackState = controller.getPlaybackState();
    packageName = controller.getPackageName();
    sessionActivity = controller.getSessionActivity();
  }

  @Override
  public final String toString() {
    String packageName = this.packageName;
    Locale locale = Locale.getDefault();
    Object[] objects = new Object[3];
    objects[0] = packageName;
    PlaybackState playbackState = this.playbackState;
    // A null state passes through %d and prints as "null".
    objects[1] = playbackState != null ? Integer.valueOf(playbackState.getState()) : null;
    MediaMetadata mediaMetadata = this.metadata;
    objects[2] = mediaMetadata != null ? mediaMetadata.getDescription() : null;
    return String.format(
      locale,
      "NowPlayingMediaController {packageName = %s, state = %d, metadata = %s}",
      objects);
  }
}
