/*
 * Runs one of twenty actions, picked by the integer kind fixed at construction, and casts payload
 * to a different type in each case. Kinds 0, 1 and 2 record startup timestamps into a
 * StartupTracker's state on the main thread, and kind 1 also unregisters the tracker. Kind 7
 * submits a named task and attaches a kind 9 RunnableTask listener to its future. Kind 9 checks a
 * finished future and, on failure, posts a kind 8 ActionRunnable to the main thread, which
 * rethrows the cause there. Any kind outside 0 to 19 reports ended playback monitors.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.widget.EditText;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.Futures;

public final class ActionRunnable implements Runnable {

  /**
   * Its runtime type must match kind, because each case casts it; a mismatch throws
   * ClassCastException when run() executes.
   */
  public final Object payload;
  private final int kind;

  public ActionRunnable(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  public ActionRunnable(Object payload, int kind, byte[] unused) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void run() {
    // Each kind from 0 to 19 has its own case; any other value falls to default, which treats
    // payload as a TvSessionRegistry.
    switch (kind) {
      case 0: 
        {
          // Throws unless on the main thread, the only thread these cases write StartupState from,
          // and they write it without locks.
          MotionUtils.checkMainThread();
          StartupTracker startupTracker = (StartupTracker) payload;
          // A nonzero time means the mark is already taken, so only the first pre-draw after
          // registration is kept.
          if (startupTracker.state.preDrawTime != 0L) {
            return;
          }
          startupTracker.state.preDrawTime = SystemClock.elapsedRealtime();
          startupTracker.state.flags.preDrawRecorded = true;
        }
        break;
      case 1: 
        {
          MotionUtils.checkMainThread();
          StartupTracker startupTracker = (StartupTracker) payload;
          // Guards the unregister below as well, so it runs at most once for a given state.
          if (startupTracker.state.drawCompleteTime != 0L) {
            return;
          }
          startupTracker.state.drawCompleteTime = SystemClock.elapsedRealtime();
          startupTracker.state.flags.drawCompleteRecorded = true;
          long endTime = startupTracker.state.drawCompleteTime;
          // On API 29 and later the counter is set to milliseconds since process start, both
          // values coming from the elapsedRealtime clock; a draw at 15,840 with a start at 15,000
          // gives 840. It is then set back to 0.
          if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(
                "Primes-ttfdd-end-and-length-ms", endTime - android.os.Process.getStartElapsedRealtime());
            Trace.setCounter("Primes-ttfdd-end-and-length-ms", 0);
          }
          // Stops all later activity callbacks, so no further create, start or resume times are
          // collected after the first full draw.
          startupTracker.application.unregisterActivityLifecycleCallbacks(startupTracker);
        }
        break;
      case 2: 
        {
          MotionUtils.checkMainThread();
          StartupTracker startupTracker = (StartupTracker) payload;
          if (startupTracker.state.preDrawCompleteTime != 0L) {
            return;
          }
          startupTracker.state.preDrawCompleteTime = SystemClock.elapsedRealtime();
          startupTracker.state.flags.preDrawCompleteRecorded = true;
        }
        break;
      case 3:
        {
          SampleTask delayedValueFuture = (SampleTask) payload;
          try {
            // If the supplied sample is present its value is converted, otherwise 0 is; any
            // throwable on the way stores the converted 0 instead, so result is set on every path.
            delayedValueFuture.result.set(
                delayedValueFuture.converter.apply(
                    ((Sample) delayedValueFuture.sampleSupplier.get()).isPresent()
                        ? ((Sample) delayedValueFuture.sampleSupplier.get()).value
                        : (float) 0));
          } catch (Throwable t) {
            delayedValueFuture.result.set(delayedValueFuture.converter.apply((float) 0));
          }
          break;
        }
      case 4:
        {
          ((BroadcastReceiver.PendingResult) payload).finish();
          break;
        }
      case 5:
        {
          ((SyncRegistration) payload).start();
          break;
        }
      case 6:
        {
          SyncRegistration runner = (SyncRegistration) payload;
          runner.stop();
          break;
        }
      case 7:
        {
          SyncRegistration tikTokListeners = (SyncRegistration) payload;
          // An empty token skips the submission and the listener.
          if (tikTokListeners.token.equals("")) {
            return;
          }
          TaskHost host = tikTokListeners.host;
          String s = tikTokListeners.name;
          ListenableFuture future =
              TaskRunner.forHost(host).submit(new NamedTask(s, 0), host.executor());
          // The listener runs on the host's executor once the future completes, whether it
          // succeeded or failed.
          future.addListener(
              new RunnableTask(
                  payload,
                  future,
                  9,
                  null),
              tikTokListeners.host.executor());
          break;
        }
      case 8:
        {
          ExecutionException e = (ExecutionException) payload;
          // Runs on the main thread, so a task failure is thrown from the main looper rather than
          // lost on the executor.
          throw new RuntimeException(e.getCause());
        }
      case 9:
        {
          Future future = (Future) payload;
          try {
            // getDone never blocks; it throws ExecutionException if the future failed, which is
            // forwarded to the main thread as kind 8.
            Futures.getDone(future);
          } catch (ExecutionException e) {
            MotionUtils.postOnMainThread(new ActionRunnable(e, 8));
          }
        }
        break;
      case 10:
        {
          ExitController tikTokGrowthBus = (ExitController) payload;
          // When the flag is false nothing happens; when true the process is killed and
          // System.exit(0) follows.
          if ((Boolean) ((efu) tikTokGrowthBus.exitFlag).a()) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
          }
        }
        break;
      case 11:
        {
          Future semaFuture = (Future) payload;
          try {
            // Any exception, including the IllegalStateException that getDone throws for an
            // unfinished future, is swallowed.
            Futures.getDone(semaFuture);
          } catch (Exception e) {
          }
          break;
        }
      case 12:
        {
          ListenerRegistry.listeners.add(payload);
          // A listener added after the state is known (not -1) is notified right away, so it does
          // not miss an earlier change.
          if (ListenerRegistry.state != -1) {
            ((RegistryListener) payload).onStateAvailable();
          }
          break;
        }
      case 13:
        {
          // The payload is the UriFileLoader that SwitchTask2 (kind 8) posts this with.
          UriFileLoader transfer = (UriFileLoader) payload;
          // Clearing current and setting finished under the same lock lets another holder of the
          // lock see both changes together.
          synchronized (transfer.lock) {
            transfer.current = null;
            transfer.finished = true;
            synchronized (transfer.lock) {}
          }
          break;
        }
      case 14:
        {
          PendingUpdate srParams = (PendingUpdate) payload;
          srParams.apply();
          break;
        }

      case 15:
        {
          EditText editText = (EditText) payload;
          // Both calls are needed for the field to take focus from keys and from touch again.
          editText.setFocusable(true);
          editText.setFocusableInTouchMode(true);
          break;
        }

      case 16:
        {
          RatingView ratingView = (RatingView) payload;
          RatingSelectionListener listener = ratingView.listener;
          // The listener is cleared after one call, so only the first rating event of kind 16 or
          // 17 reaches it.
          if (listener != null) {
            listener.onRatingSelected(1);
            ratingView.listener = null;
          }
          break;
        }

      case 17:
        {
          RatingView ratingView = (RatingView) payload;
          RatingSelectionListener listener = ratingView.listener;
          if (listener != null) {
            listener.onRatingSelected(2);
            ratingView.listener = null;
          }
          break;
        }
      case 18:
        {
          PlayerScreen playerView = (PlayerScreen) payload;
          // Set before finish() so code that reads finishing while the activity finishes already
          // sees true.
          playerView.finishing = true;
          playerView.activity.finish();
          break;
        }

      case 19:
        {
          SocialHome socialHome = (SocialHome) payload;
          socialHome.refresh();
          break;
        }

      default:
        // Only ended monitors are handled; a monitor still playing keeps its counters.
        for (PlaybackMonitor monitor : (Collection<PlaybackMonitor>) ((TvSessionRegistry) payload).monitors.values()) {
          if (monitor.ended) {
            // An ended monitor with no playing time sends no event but is still reset below.
            if (monitor.totalPlayingMillis > 0) {
              TvSessionRegistry connectionImpl = monitor.owner;
              SignalBuilderBase ssmlPlayEvent = new SignalBuilderBase();
              if (ssmlPlayEvent.sourceBuilder == null) {
                ssmlPlayEvent.sourceBuilder = PlaybackState2.DEFAULT_INSTANCE.l();
              }
              fcb builder = ssmlPlayEvent.sourceBuilder;
              String throwable = monitor.sessionId;
              // Each field write is preceded by the same check and call on the builder, and each
              // sets its own bit in status.
              if (!builder.b.A()) {
                builder.n();
              }

              ((PlaybackState2) builder.b).status |= 1;
              PlaybackState2 playbackState2 = (PlaybackState2) builder.b;
              playbackState2.label = throwable;
              if (!builder.b.A()) {
                builder.n();
              }
              ((PlaybackState2) builder.b).status |= 4;
              ((PlaybackState2) builder.b).paused = false;
              if (!builder.b.A()) {
                builder.n();
              }
              ((PlaybackState2) builder.b).status |= 0x10;
              ((PlaybackState2) builder.b).muted = false;
              if (!builder.b.A()) {
                builder.n();
              }
              ((PlaybackState2) builder.b).status |= 0x20;
              ((PlaybackState2) builder.b).looping = false;
              // Enabled is true exactly when the monitor has a nonzero creationTime.
              boolean bvideoPlaying = 0 != monitor.creationTime;
              if (!builder.b.A()) {
                builder.n();
              }
              ((PlaybackState2) builder.b).status |= 2;
              ((PlaybackState2) builder.b).enabled = bvideoPlaying;
              // Integer division truncates, so 125,900 ms becomes 125 s before the cast to int.
              long videoPlayDurationSec = monitor.durationMillis / 1000;
              if (!builder.b.A()) {
                builder.n();
              }
              ((PlaybackState2) builder.b).status |= 0x40;
              ((PlaybackState2) builder.b).volume = (int) videoPlayDurationSec;
              long totalPlayingSec = monitor.totalPlayingMillis / 1000;
              if (!builder.b.A()) {
                builder.n();
              }
              ((PlaybackState2) builder.b).status |= 0x80;
              ((PlaybackState2) builder.b).speed = (int) totalPlayingSec;
              connectionImpl.sinkImpl.accept(ssmlPlayEvent);
            }
            // Resetting all counters and ended lets the same monitor measure the next session from
            // zero.
            monitor.firstPlayTime = 0;
            monitor.creationTime = 0;
            monitor.playbackStartTime = 0;
            monitor.totalPlayingMillis = 0;
            monitor.ended = false;
          }
        }
    }
  }
}
