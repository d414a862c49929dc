package unnamed;

import android.graphics.Paint;

/**
 * The Paint the monograms are drawn with, created on first use and shared; callers draw while
 * holding the pool's lock.
 */
public final class ObjectPool {
    private Paint paint;

    public final synchronized Object acquire() {
        if (this.paint == null) {
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setTextAlign(Paint.Align.CENTER);
        }
        return this.paint;
    }
}
