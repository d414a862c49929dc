package unnamed;

import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) metric section: holds the metric detail (b).
 * Field numbers follow the declaration order.
 */
public final class gva extends fcg {
    private static volatile Parser PARSER;
    public static final gva c;
    public int a;
    public guz b;

    private gva() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return v(c, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"a", "b"});
            case 4:
                return new gva();
            case 5:
                return new fcb(c);
            case 6:
                return c;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (gva.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new fcc(c);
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
        c = new gva();
        y(gva.class, c);
    }
}
