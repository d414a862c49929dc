/*
 * Abstract Drawable whose subclasses must implement applyAlpha to take an alpha value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AlphaDrawable
    extends Drawable {
  public abstract void applyAlpha(
      int alpha);
}
