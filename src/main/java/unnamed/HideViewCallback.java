package unnamed;

import android.view.View;

/**
 * Shows the view when the animation starts and resets its alpha and animator when it ends.
 */
public final class HideViewCallback extends xt {
  final q holder;

  public HideViewCallback(q holder) {
    this.holder = holder;
  }

  @Override
    public final void b() {
    View mView = ((dd) holder.a).q;
    mView.setVisibility(View.VISIBLE);
  }

  /**
   * The alpha is reset to fully opaque, and M.g(null) is called before M is cleared. A second call
   * then finds M null.
   */
  @Override
    public final void a() {
    ((dd) holder.a).q.setAlpha(1.0f);
    ((dd) holder.a).M.g(null);
      ((dd) holder.a).M = null;
  }
}
