/*
 * Tracks one media session's playback times from MediaController callbacks. It records when
 * playing first began, the total time spent playing across pauses, and the overall duration once
 * the session is destroyed. Destruction also schedules the owner's cleanup.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

public final class PlaybackMonitor extends MediaController.Callback {
   public long creationTime;
   public long durationMillis;
   public boolean ended;
   public long firstPlayTime;
   public final TvSessionRegistry owner;
   public long playbackStartTime;
   long playingSince;
   public String sessionId;
   public long totalPlayingMillis;

   public PlaybackMonitor(TvSessionRegistry owner) {
      this.owner = owner;
   }

   public final void onPlaybackStateChanged(PlaybackState state) {
      boolean playing;
      // State 3 is PlaybackState.STATE_PLAYING; null and every other state count as not playing.
      if (state != null && state.getState() == 3) {
         playing = true;
      } else {
         playing = false;
      }

      long now = System.currentTimeMillis();
      if (playing) {
         this.ended = false;
         if (this.playbackStartTime == 0L) {
            this.playbackStartTime = now;
         }

         // Zero means no playing stretch is open, so repeated playing callbacks keep the original
         // start.
         if (this.playingSince == 0L) {
            this.playingSince = now;
         }

      } else if (this.playingSince != 0L) {
         long total = this.totalPlayingMillis;
         long since = this.playingSince;
         // Playing from 1000 ms to 4000 ms adds 3000 ms to the total.
         this.totalPlayingMillis = total + (now - since);
         this.playingSince = 0L;
      } else {
         this.playingSince = 0;
      }
   }

   public final void onSessionDestroyed() {
      long now = System.currentTimeMillis();
      long since = this.playingSince;
      // Closes any open stretch so that time up to destruction is counted.
      if (since != 0L) {
         this.totalPlayingMillis += now - since;
         this.playingSince = 0L;
      }

      this.durationMillis = now - this.playbackStartTime;
      TvSessionRegistry registry = this.owner;
      // Removing first leaves only one cleanup pending, 30 s after the most recently destroyed
      // session.
      registry.mainHandler.removeCallbacks(registry.cleanupTask);
      registry.mainHandler.postDelayed(registry.cleanupTask, 30000L);
      this.ended = true;
   }
}
