package unnamed;

import android.graphics.RectF;

/** A corner size that is a fraction of the bounds' height (material's RelativeCornerSize). */
public final class RelativeCornerSize implements CornerSize {
    private final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return this.percent * rectF.height();
    }
}
