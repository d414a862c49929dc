package unnamed;

import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) debug-logs message (no fields used here).
 * Field numbers follow the declaration order.
 */
public final class gvj extends fcg {
    private static volatile Parser PARSER;
    public static final gvj a;

    private gvj() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return v(a, "\u0001\u0000", null);
            case 4:
                return new gvj();
            case 5:
                return new fcb(a);
            case 6:
                return a;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (gvj.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new fcc(a);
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
        a = new gvj();
        y(gvj.class, a);
    }
}
