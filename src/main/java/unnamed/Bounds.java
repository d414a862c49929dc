/*
 * Mutable rectangle of four int edges; the two-argument constructor anchors it at the origin, so
 * Bounds(300, 200) gives width 300 and height 200.
 */
package unnamed;

public final class Bounds {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public Bounds() {
    }

    public Bounds(int i, int i2) {
        this.left = 0;
        this.right = i;
        this.top = 0;
        this.bottom = i2;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }
}
