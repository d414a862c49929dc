package unnamed;

import android.os.SystemClock;

/**
 * A startup mark posted to the main looper; it stores its timestamp once, when the looper runs it.
 * Kind 19 (payload StartupState, posted at the end of Application.onCreate) records when the main
 * looper first got to run after onCreate; kind 20 (payload StartupTracker, posted at the front of
 * the queue on the first draw) records the first draw.
 */
public final class DelayedAction implements Runnable {
  private final Object payload;
  private final int kind;

  public DelayedAction(Object payload, int kind) {
    this.payload = payload;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 19: {
        MotionUtils.checkMainThread();
        StartupState state = (StartupState) payload;
        if (state.onCreateDoneTime != 0L) {
          return;
        }
        state.onCreateDoneTime = SystemClock.elapsedRealtime();
        state.flags.onCreateDoneRecorded = true;
        return;
      }
      case 20:
        FirstDrawListener.markFirstDraw((StartupTracker) payload);
        return;
      default:
        throw new IllegalArgumentException("Unknown startup action " + kind);
    }
  }
}
