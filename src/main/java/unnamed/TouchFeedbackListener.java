/*
 * Touch listener with two shared modes. PRESS_FEEDBACK shows the pressed state and clicks on
 * release while letting the view handle the events too. CLICK_FEEDBACK consumes all events and
 * only clicks on release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFeedbackListener implements View.OnTouchListener {
   public static final TouchFeedbackListener PRESS_FEEDBACK;
   public static final TouchFeedbackListener CLICK_FEEDBACK;
   private final int mode;

   // Mode 0 shows the pressed state and lets the event through; other modes consume it.
   public final boolean onTouch(View view, MotionEvent event) {
      switch (this.mode) {
         case 0:
            // Action 0 is ACTION_DOWN and action 1 is ACTION_UP.
            if (event.getAction() == 0) {
               view.setPressed(true);
            } else if (event.getAction() == 1) {
               view.performClick();
               view.setPressed(false);
            }

            return false;
         default:
            // Returning true below means the view's own touch handling never runs in this mode.
            if (event.getAction() == 1) {
               view.performClick();
            }

            return true;
      }
   }

   static {
      PRESS_FEEDBACK = new TouchFeedbackListener(0);
      CLICK_FEEDBACK = new TouchFeedbackListener(1);
   }

   private TouchFeedbackListener(int mode) {
      this.mode = mode;
   }
}
