/*
 * LayoutState that also stores an anchor item position and offset, with the offset starting at
 * zero.
 */
package unnamed;

final class AnchorState extends LayoutState {
    int anchorOffset;
    int anchorPosition;

    public AnchorState(int i, int i2) {
        super(i);
        this.anchorPosition = i2;
        this.anchorOffset = 0;
    }
}
