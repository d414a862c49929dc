package unnamed;

import java.util.Comparator;

/** Stands in for Primes' (outside library) debug-log order: a sorts entries (cno) by time, oldest first. */
public final class cmy {
    public static final Comparator<Object> a = (x, y) -> Long.compare(((cno) x).b, ((cno) y).b);

    private cmy() {
    }
}
