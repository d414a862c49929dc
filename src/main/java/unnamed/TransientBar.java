package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * A bar that enters at the bottom of a parent view (Material BaseTransientBottomBar-like). Its
 * posted steps run in TaskRunnable: 11 lifts it above the bottom gesture area, 12 shows it, 13
 * animates it in (fade + scale, or slide up).
 */
public class TransientBar {
  static final String TAG = TransientBar.class.getSimpleName();
  private static final Handler handler = new Handler(Looper.getMainLooper());

  /** The bar's layout; animationMode 1 fades the bar in, any other value slides it up. */
  public static class BarLayout extends FrameLayout {
    public int animationMode;

    public BarLayout(Context context) {
      super(context);
    }
  }

  private final ViewGroup targetParent;
  public final Context context;
  public final BarLayout view;
  /** Height of the bottom system-gesture area (API 29+) and the part of it added to the margin. */
  public int gestureInsetBottom;
  public int appliedGestureInset;
  public final TimeInterpolator fadeInterpolator = new LinearOutSlowInInterpolator();
  public final TimeInterpolator slideInterpolator = new FastOutSlowInInterpolator();
  public final long fadeDuration = 150L;
  public final long slideDuration = 250L;
  /** Told once the bar has finished animating in; may be null. */
  public Runnable onShown;

  public TransientBar(ViewGroup targetParent, BarLayout view) {
    this.targetParent = targetParent;
    this.context = targetParent.getContext();
    this.view = view;
  }

  /** Shows the bar on the main thread. */
  public void show() {
    handler.post(new TaskRunnable(this, 12));
  }

  /** Adds the bar (invisible until its enter animation) and posts the inset and enter steps. */
  final void showView() {
    if (view.getParent() == null) {
      view.setVisibility(View.INVISIBLE);
      targetParent.addView(view);
    }
    if (Build.VERSION.SDK_INT >= 29) {
      WindowInsets insets = targetParent.getRootWindowInsets();
      if (insets != null) {
        gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;
        view.post(new TaskRunnable(this, 11));
      }
    }
    view.post(new TaskRunnable(this, 13));
  }

  final ValueAnimator createAlphaAnimator(float from, float to) {
    ValueAnimator animator = ValueAnimator.ofFloat(from, to);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new BarAnimatorUpdateListener(this, 1));
    return animator;
  }

  /** How far below its place the bar starts sliding: its height plus its bottom margin. */
  final int getSlideDistance() {
    int distance = view.getHeight();
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params instanceof ViewGroup.MarginLayoutParams) {
      distance += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
    }
    return distance;
  }

  final void onViewShown() {
    if (onShown != null) {
      onShown.run();
    }
  }
}
