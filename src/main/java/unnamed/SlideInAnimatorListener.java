package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Fades a TransientBar's content in while the bar slides up; the bar is shown at the end. */
final class SlideInAnimatorListener extends AnimatorListenerAdapter {
  private static final long CONTENT_FADE_DURATION = 180L;
  private final TransientBar bar;

  SlideInAnimatorListener(TransientBar bar) {
    this.bar = bar;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    for (int i = 0; i < bar.view.getChildCount(); i++) {
      View child = bar.view.getChildAt(i);
      child.setAlpha(0f);
      child.animate().alpha(1f).setDuration(CONTENT_FADE_DURATION)
          .setStartDelay(bar.slideDuration - CONTENT_FADE_DURATION).start();
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    bar.onViewShown();
  }
}
