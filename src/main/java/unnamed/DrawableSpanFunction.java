/*
 * Function that ignores its input and wraps one fixed drawable, sized to its intrinsic dimensions,
 * in a new VerticalImageSpan carrying the stored vertical offset. Every span it returns shares
 * that same drawable instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;


import java.util.function.Function;

public final class DrawableSpanFunction implements Function {
  public final Drawable drawable;

  public final int verticalOffset;

  public DrawableSpanFunction(Drawable drawable, int verticalOffset) {
    this.drawable = drawable;
    this.verticalOffset = verticalOffset;
  }

  public final Function andThen(
      Function after) {
    return Function.super.andThen(after);
  }

  @Override
  public final Object apply(Object ignoredInput) {
    Drawable drawable = this.drawable;
    // Throws NullPointerException here when the drawable is null, before any state is changed.
    drawable.getClass();
    // Gives the drawable its own state, so the alpha the span sets while drawing is not shared
    // with other drawables from the same resource.
    drawable.mutate();
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    VerticalImageSpan span = new VerticalImageSpan(drawable);
    span.verticalOffset = this.verticalOffset;
    return span;
  }

  public final Function compose(
      Function before) {
    return Function.super.compose(before);
  }
}
