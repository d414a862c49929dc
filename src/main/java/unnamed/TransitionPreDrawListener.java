/*
 * One-shot pre-draw hook that removes itself on its first call. For kind 0 it then starts a
 * slide-in scene on the view; for any other kind it shows the PIN fragment's keyboard.
 */
package unnamed;

import android.view.Gravity;
import android.transition.Scene;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    private final int kind;
    public final Object owner;

    @Override
    public final boolean onPreDraw() {
        switch (this.kind) {
            // The listener is removed before the transition starts, so this setup runs only once
            // even though later frames pass through pre-draw again.
            case 0:
                ((ViewGroup) this.view).getViewTreeObserver().removeOnPreDrawListener(this);
                View view = this.view;
                Scene scene = new Scene((ViewGroup) view);
                scene.setEnterAction(new TaskRunnable(this, 17, null));
                // The scene slides in from the end edge. Returning false skips this frame, so the
                // final layout is not drawn before the slide.
                TransitionManager.go(scene, new Slide(Gravity.END));
                return false;
            default:
                this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                ((PinEntryFragment) this.owner).showKeyboard();
                // Returning true lets this frame draw, unlike the kind 0 path; the keyboard
                // request is made once the view is about to draw.
                return true;
        }
    }

    public TransitionPreDrawListener(Object obj, View view, int i) {
        this.kind = i;
        this.owner = obj;
        this.view = view;
    }
}
