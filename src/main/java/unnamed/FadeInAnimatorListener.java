package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Ends a TransientBar's fade-in: the bar is shown. */
final class FadeInAnimatorListener extends AnimatorListenerAdapter {
  private final TransientBar bar;

  FadeInAnimatorListener(TransientBar bar) {
    this.bar = bar;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    bar.onViewShown();
  }
}
