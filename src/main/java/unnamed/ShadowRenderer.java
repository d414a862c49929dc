/*
 * Holds paints and shared gradient stop arrays for drawing shadows, with three shades derived from
 * one shadow color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = {0.0f, 0.5f, 1.0f};
    public int endAlpha;
    public final Paint clearPaint;
    public final Paint cornerShadowPaint;
    public final Paint edgeShadowPaint;
    public int middleAlpha;
    public final Paint shadowPaint;
    public int startAlpha;
    public final Path path = new Path();

    public ShadowRenderer() {
        Paint paint = new Paint();
        this.shadowPaint = paint;
        setShadowColor(-16777216);
        Paint paint2 = new Paint();
        this.clearPaint = paint2;
        paint2.setColor(0);
        this.cornerShadowPaint = new Paint(4);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        // Copies the corner paint's flags and fill style, so it has to follow setStyle.
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
    }

    /**
     * Keeps the RGB of i and replaces its alpha with 68, 20 and 0 to form the start, middle and
     * end colors; startAlpha, middleAlpha and endAlpha therefore hold whole colors, and
     * shadowPaint takes the start color.
     */
    public final void setShadowColor(int i) {
        this.startAlpha = ColorUtils.setAlphaComponent(i, 68);
        this.middleAlpha = ColorUtils.setAlphaComponent(i, 20);
        this.endAlpha = ColorUtils.setAlphaComponent(i, 0);
        this.shadowPaint.setColor(this.startAlpha);
    }
}
