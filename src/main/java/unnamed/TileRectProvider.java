/*
 * TileDrawableGroup that pairs its drawables with a layout and insets, and creates tiles cropped
 * to the insets rectangle scaled to the requested size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class TileRectProvider extends TileDrawableGroup {

  final TileLayout layout;
  final Insets insets;

  public TileRectProvider(
      TileDrawable[] tileDrawables, TileLayout srcRectProvider, Insets insets) {
    super(tileDrawables);
    this.layout = srcRectProvider;
    this.insets = insets;
  }

  @Override
  public final blj createTile(
      int width, int height, Bitmap.Config bitmapConfig, int multiplier) {
    int actualWidth = width;
    int actualHeight = height;
    // Insets scale from the layout size to the requested size; for example, left 10 with layout
    // width 100 and width 200 gives 20 before mapX. Only the x values pass through mapX, and the
    // min and max below keep the rect's left no greater than its right if mapX swaps their order.
    int x1 = Math.round(layout.mapX((insets.left * actualWidth) / layout.width));
    int x2 = Math.round(layout.mapX((insets.right * actualWidth) / layout.width));
    int minX = Math.min(x1, x2);
    int minY = Math.round((insets.top * actualHeight) / layout.height);
    int maxX = Math.max(x1, x2);
    int maxY = Math.round((insets.bottom * actualHeight) / layout.height);
    Rect dstRect = new Rect(minX, minY, maxX, maxY);
    return new CroppedTile(
        this, layout, dstRect, actualWidth, actualHeight, bitmapConfig, multiplier);
  }
}
