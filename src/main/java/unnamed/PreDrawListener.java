/*
 * Hooks the first pre-draw of an activity's content view once: it removes itself, then posts the
 * kind 0 ActionRunnable that records the pre-draw time and the kind 2 one that records pre-draw
 * completion.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  private final AtomicReference<View> viewRef;
final StartupTracker tracker;

  public PreDrawListener(StartupTracker tracker, View v) {
    this.tracker = tracker;
    this.viewRef = new AtomicReference<>(v);
  }

  @Override
  public boolean onPreDraw() {
    // getAndSet(null) means only the first call removes the listener and posts the marks.
    final View v = viewRef.getAndSet(null);
    if (v == null) {
      return true;
    }

    try {
      v.getViewTreeObserver().removeOnPreDrawListener(this);

      // One mark runs ahead of pending messages, the other after them.
      MotionUtils.getMainHandler().postAtFrontOfQueue(new ActionRunnable(tracker, 0));
      MotionUtils.postOnMainThread(new ActionRunnable( tracker, 2));
    } catch (RuntimeException ignored) {}

    // Returning true never cancels the pending draw.
    return true;
  }
}
