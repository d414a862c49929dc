/*
 * Copies each frame of a ValueAnimator onto the TransientBar's view, setting the one property that
 * kind chose when the listener was made.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Applies an enter-animation value to a TransientBar's view: 1 alpha, 2 scale, 3 translation Y. */
final class BarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final TransientBar bar;
  private final int kind;

  BarAnimatorUpdateListener(TransientBar bar, int kind) {
    this.bar = bar;
    this.kind = kind;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    switch (kind) {
      case 1:
        bar.view.setAlpha((Float) animator.getAnimatedValue());
        return;
      case 2:
        // Using the same value on both axes keeps the view's aspect ratio.
        float scale = (Float) animator.getAnimatedValue();
        bar.view.setScaleX(scale);
        bar.view.setScaleY(scale);
        return;
      // Any kind other than 1 or 2 lands here, and its animated value must be an Integer, not a
      // Float, or the cast throws.
      default:
        bar.view.setTranslationY((Integer) animator.getAnimatedValue());
        return;
    }
  }
}
