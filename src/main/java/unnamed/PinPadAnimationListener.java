/*
 * Turns the end of an Android view animation into an action on target, picked by kind. Kinds 0 and
 * 1 clear one of two pin pad view types, and any other kind calls onComplete on an
 * AnimationEndCallback such as PinPadActionRunnable. Start and repeat are ignored for every kind.
 * target must be the type its kind expects, or the cast in onAnimationEnd throws
 * ClassCastException.
 */
package unnamed;

import android.view.animation.Animation;

import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;
import com.google.android.libraries.tv.reauth.PinPadViewUnobfuscated;

public final class PinPadAnimationListener implements Animation.AnimationListener {

    private final int kind;
    final Object target;

    public PinPadAnimationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                return;

            case 1:
                return;

            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.kind) {
            case 0:
                return;

            case 1:
                return;

            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                ((PinPadViewUnobfuscated) this.target).clear();
                return;

            case 1:
                ((PinPadViewObfuscated) this.target).clear();
                return;

            default:
                ((AnimationEndCallback) this.target).onComplete();
                return;
        }
    }
}
