/*
 * Interface for tiles that create a tile object for a size and bitmap config, draw tiles, overlays
 * and themselves with an alpha or color filter, and report loaded, ready and opaque state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;

public interface TileDrawable
{
	blj createTile(int width, int height, Bitmap.Config bitmapConfig, int multiplier);

	void drawOverlay(Canvas canvas, ahh tile);

	void drawTile(Canvas canvas, ahh tile);

	void drawWithAlpha(Canvas canvas, int alpha);

	void drawWithColorFilter(Canvas canvas, int alpha, ColorFilter colorFilter);

	AlphaDrawable getDrawable();

	boolean isLoaded();

	boolean isOpaque();

	boolean isReady();
}
