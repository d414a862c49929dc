/*
 * Interpolates animation values in one of two modes chosen at construction. The one-argument
 * constructor pairs a type with a reusable Rect buffer, and the byte-array constructor pairs it
 * with a FloatEvaluator that evaluate delegates to.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Type 0 interpolates {@link Rect} values; any other type interpolates floats and snaps values
 * below 0.1 to zero.
 */
public final class RectEvaluator implements TypeEvaluator {

  private final int type;

  /**
   * Holds either the Rect that every type-0 evaluation writes into or the FloatEvaluator used for
   * other types.
   */
  private final Object buffer;

  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    switch (type) {
      case 0:
        Rect startRect = (Rect) startValue;
        Rect endRect = (Rect) endValue;

        // Each edge is interpolated linearly; for example, left going from 0 to 11 at fraction 0.5
        // gives 5.5.
        float left = startRect.left + (endRect.left - startRect.left) * fraction;
        float right = startRect.right + (endRect.right - startRect.right) * fraction;
        float top = startRect.top + (endRect.top - startRect.top) * fraction;
        float bottom = startRect.bottom + (endRect.bottom - startRect.bottom) * fraction;

        // Above fraction 0.9 the edges are rounded, and otherwise truncated toward zero. So 5.5
        // becomes 5 mid-animation, while 9.6 at fraction 0.95 becomes 10.
        if (fraction > 0.9f) {
          ((Rect) buffer).left = Math.round(left);
          ((Rect) buffer).right = Math.round(right);
          ((Rect) buffer).top = Math.round(top);
          ((Rect) buffer).bottom = Math.round(bottom);
        } else {
          ((Rect) buffer).left = (int) left;
          ((Rect) buffer).right = (int) right;
          ((Rect) buffer).top = (int) top;
          ((Rect) buffer).bottom = (int) bottom;
        }

        // Returns the same Rect instance on every call, so its values change on the next evaluate;
        // callers must copy it to keep a value.
        return buffer;
      default:
        fraction = ((FloatEvaluator) buffer).evaluate(fraction, (Float) startValue, (Float) endValue);
        // For example, interpolating 0 to 1 at fraction 0.05 gives 0.05, which is reported as 0.
        if (fraction < 0.1f) {
          return Float.valueOf(0.0f);
        }
        return Float.valueOf(fraction);
    }
  }

  public RectEvaluator(int type) {
    this.type = type;
    buffer = new Rect();
  }

  public RectEvaluator(int type, byte[] buf) {
    this.type = type;
    buffer = new FloatEvaluator();
  }
}
