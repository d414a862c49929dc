package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/** A window background: its layers, drawn in order, under an overlay colour. */
public final class BackgroundDrawable extends LayerDrawable {
    private int overlayColor;

    BackgroundDrawable(Drawable[] layers) {
        super(layers);
    }

    public void setOverlayColor(int color) {
        this.overlayColor = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawColor(overlayColor);
    }
}
