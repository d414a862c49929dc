/*
 * Computes a corner size from the bounds of the shape being drawn.
 */
package unnamed;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF rectF);
}
