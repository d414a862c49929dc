/*
 * Adds a fixed offset to another CornerSize's result, clamped at zero, and keeps at most one level
 * of wrapping.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    private final float offset;
    private final CornerSize wrapped;

    public OffsetCornerSize(float f, CornerSize cornerSize) {
        // Collapse nested offsets into a single wrapper around the innermost size.
        while (cornerSize instanceof OffsetCornerSize) {
            CornerSize cornerSize2 = ((OffsetCornerSize) cornerSize).wrapped;
            f += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = cornerSize2;
        }
        // For example, new OffsetCornerSize(2, new OffsetCornerSize(3, base)) stores base with
        // offset 5.
        this.wrapped = cornerSize;
        this.offset = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // A negative sum yields 0: wrapped size 4 with offset -6 gives 0, not -2.
        return Math.max(0.0f, this.wrapped.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        // Relies on the wrapped size's own equals, so two wrappers with equal offsets match only
        // when their inner sizes do.
        return this.wrapped.equals(offsetCornerSize.wrapped) && this.offset == offsetCornerSize.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
