/*
 * Holds a fixed corner size that getCornerSize returns whatever bounds it gets; equality and
 * hashing both use only that stored float, so two instances with the same size compare equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    private final float size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        return this.size == ((AbsoluteCornerSize) obj).size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }

    public AbsoluteCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The rectangle is ignored.
        return this.size;
    }
}
