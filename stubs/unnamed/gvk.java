package unnamed;

import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) storage info of a metric: free space in KiB (b) and the app's own figure (c).
 * Field numbers follow the declaration order.
 */
public final class gvk extends fcg {
    private static volatile Parser PARSER;
    public static final gvk d;
    public int a;
    public long b;
    public long c;

    private gvk() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return v(d, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", new Object[]{"a", "b", "c"});
            case 4:
                return new gvk();
            case 5:
                return new fcb(d);
            case 6:
                return d;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (gvk.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new fcc(d);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    static {
        d = new gvk();
        y(gvk.class, d);
    }
}
