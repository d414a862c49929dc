package unnamed;

import java.util.Comparator;

/** Orders diagonals by their old-list position (DiffUtil's diagonal comparator). */
public final class SnakeComparator implements Comparator<Object> {
    public static final SnakeComparator INSTANCE = new SnakeComparator();

    private SnakeComparator() {}

    @Override
    public final int compare(Object a, Object b) {
        return ((DiffDiagonal) a).x - ((DiffDiagonal) b).x;
    }
}
