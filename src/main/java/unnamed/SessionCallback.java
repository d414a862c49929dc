/*
 * Copies a session's new metadata or playback state into its NowPlayingMediaController, storing
 * the value before calling notifyChanged so the listener reads the updated owner.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

final class SessionCallback extends MediaController.Callback {

  final NowPlayingMediaController owner;

  @Override
  public final void onMetadataChanged(MediaMetadata metadata) {
    String.valueOf(metadata != null ? metadata.getDescription() : null);
    NowPlayingMediaController media = owner;
    media.metadata = metadata;
    media.listener.notifyChanged(media);
  }

  @Override
  public final void onPlaybackStateChanged(PlaybackState state) {
    String.valueOf(state);
    NowPlayingMediaController media = owner;
    // The state may be null and is stored as is.
    media.playbackState = state;
    media.listener.notifyChanged(media);
  }

  public SessionCallback(NowPlayingMediaController owner) {
    this.owner = owner;
  }
}
