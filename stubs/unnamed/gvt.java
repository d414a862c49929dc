package unnamed;

import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) sampling snapshot of one metric: b is the sample value (-1 drops the metric), c the sampling kind (2 = unsampled).
 * Field numbers follow the declaration order.
 */
public final class gvt extends fcg {
    private static volatile Parser PARSER;
    public static final gvt d;
    public int a;
    public long b;
    public int c;

    private gvt() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return v(d, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0001\u0002\u1004\u0002", new Object[]{"a", "b", "c"});
            case 4:
                return new gvt();
            case 5:
                return new fcb(d);
            case 6:
                return d;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (gvt.class) {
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
        d = new gvt();
        y(gvt.class, d);
    }
}
