/*
 * Draws a round monogram into a bitmap: a filled circle in a color picked from a seed string, with
 * the initials from MonogramTextResolver in white on top. setColorSeed and setDisplayData only
 * update fields, and drawInto reads them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class MonogramDrawable implements MonogramSink {
   /**
    * Shared by every instance; drawInto uses it only while holding the pool's lock.
    */
   private static final Rect BOUNDS = new Rect();
   private static final ObjectPool PAINT_POOL = new ObjectPool();
   private int color;
   private final MonogramTextResolver resolver;
   private CharSequence text;

   public MonogramDrawable(MonogramTextResolver resolver) {
      this.resolver = resolver;
      // initialsOf(null) returns null and colorForName(null) gives the first palette color, so a
      // fresh drawable paints a bare circle.
      this.text = resolver.initialsOf((AccountChangeListener)null);
      this.color = MonogramTextResolver.colorForName((String)null);
   }

   public final void drawInto(Bitmap bitmap) {
      Canvas canvas = new Canvas(bitmap);
      int height = bitmap.getHeight();
      int width = bitmap.getWidth();
      ObjectPool pool = PAINT_POOL;
      Paint paint = (Paint)pool.acquire();
      synchronized(pool) {
         paint.setColor(this.color);
         int canvasHeight = canvas.getHeight();
         int canvasWidth = canvas.getWidth();
         // For a 100 by 60 canvas, the circle is centered at (50, 30) with a radius of 30.
         canvas.drawCircle((float)(canvasWidth / 2), (float)(canvasHeight / 2), (float)(Math.min(canvasWidth, canvasHeight) / 2), paint);
         if (this.text != null) {
            paint.setColor(-1);
            // The text size is 47% of the smaller side, about 28 px for a 100 by 60 bitmap.
            paint.setTextSize((float)Math.min(height, width) * 0.47F);
            String string = this.text.toString();
            int length = this.text.length();
            Rect bounds = BOUNDS;
            paint.getTextBounds(string, 0, length, bounds);
            CharSequence text = this.text;
            // Subtracting the bounds' center shifts the baseline so the glyphs sit centered on the
            // vertical midpoint.
            canvas.drawText(text, 0, text.length(), (float)(width / 2), (float)(height / 2) - bounds.exactCenterY(), paint);
         }
      }
   }

   public final void setColorSeed(String seed) {
      this.color = MonogramTextResolver.colorForName(seed);
   }

   public final void setDisplayData(AccountChangeListener data) {
      this.text = this.resolver.initialsOf(data);
   }
}
