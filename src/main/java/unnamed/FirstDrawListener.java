/*
 * Hooks the first draw of an activity's content view once: the first onDraw posts a DelayedAction
 * of kind 20 at the front of the main queue, then the kind 1 ActionRunnable that stores the
 * full-draw time and unregisters the tracker, then its own removal.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {

  private final AtomicReference<View> viewRef;
  final StartupTracker tracker;
  
  public FirstDrawListener(StartupTracker tracker, View v, 
      MotionUtils executor) {
    this.tracker = tracker;
    this.viewRef = new AtomicReference<>(v);
  }

  /**
   * Main thread only; keeps just the first draw time, since a nonzero value returns early.
   */
  public static void markFirstDraw(StartupTracker t) {
    MotionUtils.checkMainThread();
    if (t.state.firstDrawTime != 0L) {
      return;
    }
    t.state.firstDrawTime = SystemClock.elapsedRealtime();
    t.state.flags.firstDrawRecorded = true;
  }

  @Override
  public void onDraw() {
    // getAndSet(null) makes only the first onDraw do any work, even if the listener fires again
    // before its removal runs.
    final View v = viewRef.getAndSet(null);
    if (v == null) {
      return;
    }
    
    try {
      MotionUtils.getMainHandler().postAtFrontOfQueue(new DelayedAction(tracker, 20));
      MotionUtils.postOnMainThread(new ActionRunnable(tracker, 1));
      // Removal is posted, because ViewTreeObserver rejects removing an OnDrawListener from inside
      // onDraw.
      MotionUtils.postOnMainThread(() -> {
        ViewTreeObserver treeObserver = v.getViewTreeObserver();
          treeObserver.removeOnDrawListener(this);
      });
    } catch (RuntimeException ignored) {}
  }
}
