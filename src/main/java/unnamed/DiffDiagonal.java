package unnamed;

/** DiffUtil's diagonal: size matching items from old position x and new position y on. */
public final class DiffDiagonal {
    public final int x;
    public final int y;
    public final int size;

    /** The two trailing arguments are unused. */
    public DiffDiagonal(int x, int y, int size, Object unused1, Object unused2) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public final int endX() {
        return x + size;
    }

    public final int endY() {
        return y + size;
    }
}
