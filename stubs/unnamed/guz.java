package unnamed;

import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) metric detail: bit 8 of a marks a process-name suffix (e).
 * Field numbers follow the declaration order.
 */
public final class guz extends fcg {
    private static volatile Parser PARSER;
    public static final guz h;
    public int a;
    public String e = "";

    private guz() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return v(h, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0003", new Object[]{"a", "e"});
            case 4:
                return new guz();
            case 5:
                return new fcb(h);
            case 6:
                return h;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (guz.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new fcc(h);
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
        h = new guz();
        y(guz.class, h);
    }
}
