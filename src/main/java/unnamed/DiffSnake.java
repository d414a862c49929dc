package unnamed;

/**
 * DiffUtil's snake: a path from (startX, startY) to (endX, endY) in the old-by-new edit graph,
 * found by the forward pass, or the backward pass when reverse.
 */
public final class DiffSnake {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    /** Length of the matching run on the snake. */
    public final int diagonalSize() {
        return Math.min(endX - startX, endY - startY);
    }
}
