/*
 * Lays out items in a single line with spacing pixels between neighbours, in normal or reversed
 * order. fillEnd appends after endPosition and fillStart prepends before startPosition, placing
 * each new item from its neighbour's stored edge until the requested extent is full. The first
 * item placed sets both startPosition and endPosition. collectPrefetch reports the next item in
 * the scroll direction and its distance, and the remaining methods supply edge offsets and span
 * sizes to the base class.
 */
package unnamed;

public final class SpacedLinearLayoutManager extends LayoutManagerBase {
    /**
     * createState returns this one shared object for every call and ignores its argument.
     */
    private final LayoutState layoutState = new LayoutState(0);

    public SpacedLinearLayoutManager() {
        setOrientation(1);
    }

    @Override
    protected final int getStartOffset(boolean z, int i, int[] iArr) {
        if (iArr != null) {
            iArr[0] = 0;
            iArr[1] = i;
        }
        // Example: getEnd 100 and size 40 give 140 in normal order and 100 when reversed.
        return this.reverse ? this.helper.getEnd(i) : this.helper.getEnd(i) + this.helper.getSize(i);
    }

    @Override
    protected final int getEndOffset(boolean z, int i, int[] iArr) {
        if (iArr != null) {
            iArr[0] = 0;
            iArr[1] = i;
        }
        return this.reverse ? this.helper.getEnd(i) - this.helper.getSize(i) : this.helper.getEnd(i);
    }

    final int findAppendIndex() {
        // After the last placed item; with nothing placed, the pending position clamped to the
        // last index, else 0. Example: pending 12 with 10 items gives 9.
        int i = this.endPosition;
        if (i >= 0) {
            return i + 1;
        }
        int i2 = this.pendingPosition;
        return i2 != -1 ? Math.min(i2, this.helper.getItemCount() - 1) : 0;
    }

    final int findPrependIndex() {
        // Mirrors findAppendIndex, but with nothing placed and no pending position it starts from
        // the last index.
        int i = this.startPosition;
        if (i >= 0) {
            return i - 1;
        }
        int i2 = this.pendingPosition;
        return i2 != -1 ? Math.min(i2, this.helper.getItemCount() - 1) : this.helper.getItemCount() - 1;
    }

    @Override
    public final boolean fillEnd(int i, boolean z) {
        if (this.helper.getItemCount() == 0) {
            return false;
        }
        // Unless z forces a placement, a full extent returns before anything is measured.
        if (!z && isFull(i)) {
            return false;
        }
        int findAppendIndex = findAppendIndex();
        boolean z2 = false;
        while (findAppendIndex < this.helper.getItemCount()) {
            int measureChild = this.helper.measureChild(findAppendIndex, true, this.tmpPos, false);
            int i2;
            // With nothing placed yet, this item becomes both ends and is laid out at
            // Integer.MIN_VALUE, or MAX_VALUE when reversed.
            if (this.startPosition < 0 || this.endPosition < 0) {
                this.startPosition = findAppendIndex;
                this.endPosition = findAppendIndex;
                i2 = this.reverse ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            } else {
                // Example: previous end 100, size 40, spacing 8 gives 148; reversed gives 100 - 40
                // - 8 = 52.
                i2 = this.reverse ? (this.helper.getEnd(findAppendIndex - 1) - this.helper.getSize(findAppendIndex - 1)) - this.spacing : this.helper.getEnd(findAppendIndex - 1) + this.helper.getSize(findAppendIndex - 1) + this.spacing;
                this.endPosition = findAppendIndex;
            }
            this.helper.layoutChild(this.tmpPos[0], measureChild, 0, i2);
            // With z true the loop places exactly one item and breaks; otherwise it goes on until
            // the extent is full.
            if (!z && !isFull(i)) {
                findAppendIndex++;
                z2 = true;
            } else {
                z2 = true;
                break;
            }
        }
        return z2;
    }

    @Override
    public final void fillStart(int i) {
        int i2;
        if (this.helper.getItemCount() != 0 && !isFullBefore(i)) {
            int startIndex = this.helper.getStartIndex();
            // Counts down only to the helper's start index, which may be above 0.
            for (int findPrependIndex = findPrependIndex(); findPrependIndex >= startIndex; findPrependIndex--) {
                int measureChild = this.helper.measureChild(findPrependIndex, false, this.tmpPos, false);
                if (this.startPosition < 0 || this.endPosition < 0) {
                    this.startPosition = findPrependIndex;
                    this.endPosition = findPrependIndex;
                    i2 = this.reverse ? Integer.MIN_VALUE : Integer.MAX_VALUE;
                } else {
                    // Example: next item's end 200, this size 40, spacing 8 gives 152; reversed
                    // gives 248.
                    i2 = this.reverse ? this.helper.getEnd(findPrependIndex + 1) + this.spacing + measureChild : (this.helper.getEnd(findPrependIndex + 1) - this.spacing) - measureChild;
                    this.startPosition = findPrependIndex;
                }
                this.helper.layoutChild(this.tmpPos[0], measureChild, 0, i2);
                if (isFullBefore(i)) {
                    return;
                }
            }
        }
    }

    @Override
    public final void collectPrefetch(int i, int i2, LayoutCallback layoutCallback) {
        // Scrolling toward the start is a positive delta when reversed and a negative one
        // otherwise.
        if (this.reverse ? i2 > 0 : i2 < 0) {
            if (this.startPosition != 0) {
                layoutCallback.onPrefetch(findPrependIndex(), Math.abs(this.helper.getEnd(this.startPosition) + (this.reverse ? this.spacing : -this.spacing) - i));
                return;
            }
            return;
        }
        // No prefetch once the last adapter item is already placed.
        if (this.endPosition != this.helper.getItemCount() - 1) {
            layoutCallback.onPrefetch(findAppendIndex(), Math.abs((this.helper.getEnd(this.endPosition) + (this.reverse ? -(this.spacing + this.helper.getSize(this.endPosition)) : this.spacing + this.helper.getSize(this.endPosition))) - i));
        }
    }

    @Override
    public final SpanSize[] getSpanSizes(int i, int i2) {
        // Only the first entry is refilled, and the same field array is returned on every call, so
        // a caller must not keep it across calls.
        this.spanSizes[0].reset();
        this.spanSizes[0].add(i);
        this.spanSizes[0].add(i2);
        return this.spanSizes;
    }

    @Override
    public final LayoutState createState(int i) {
        return this.layoutState;
    }
}
