/*
 * ImageSpan that draws its drawable aligned to the baseline, to the centre of the line, or to the
 * line bottom, then moves it down by verticalOffset pixels.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class VerticalImageSpan
    extends ImageSpan {
  public int verticalOffset;

  public VerticalImageSpan(
      Drawable drawable) {
    // Alignment 2 is ImageSpan.ALIGN_CENTER, so draw takes the centring branch.
    super(drawable, 2);
    verticalOffset = 0;
  }

  @Override
  public final void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
    float translationY;
    Drawable bitmap = getDrawable();
    canvas.save();
    Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
    float allocatedHeight = (float) (bottom - top);
    float textHeight = (float) (fontMetricsInt.bottom - fontMetricsInt.top);
    // Capped at the space the layout gave the line, so a tall font does not push the image past
    // the line's bottom.
    float lineHeight = Math.min(allocatedHeight, textHeight);

    if (getVerticalAlignment() == 1) {
      translationY = (float) (y - bitmap.getBounds().bottom + verticalOffset);
    } else if (getVerticalAlignment() == 2) {
      // Example: top 0, line height 30, drawable 20 tall and offset 0 give 0 + 15 - 10 = 5.
      translationY =
          (((float) top)
                  + (lineHeight / 2.0f)
                  - (((float) bitmap.getBounds().height()) / 2.0f)
                  + verticalOffset);
    } else {
      translationY = ((float) top) + lineHeight - bitmap.getBounds().bottom + verticalOffset;
    }

    canvas.translate(x, translationY);
    // Applies the text paint's alpha to the drawable, so the image fades together with the text.
    bitmap.setAlpha(Math.min(paint.getAlpha(), 255));
    bitmap.draw(canvas);
    canvas.restore();
  }

  @Override
  public final int getSize(
      Paint paint,
      CharSequence text,
      int start,
      int end,
      Paint.FontMetricsInt fontMetricsInt) {
    Rect drawableBounds = getDrawable().getBounds();

    // Reserves the drawable's full height above the baseline and nothing below it; the width
    // returned is the right edge of the bounds, which equals the drawable's width when its bounds
    // start at 0.
    if (fontMetricsInt != null) {
      fontMetricsInt.ascent = -drawableBounds.bottom;
      fontMetricsInt.descent = 0;
      fontMetricsInt.top = fontMetricsInt.ascent;
      fontMetricsInt.bottom = 0;
    }

    return drawableBounds.right;
  }
}
