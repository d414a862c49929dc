package unnamed;

import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) accountable-component message: the component name (b).
 * Field numbers follow the declaration order.
 */
public final class gvc extends fcg {
    private static volatile Parser PARSER;
    public static final gvc c;
    public int a;
    public String b = "";

    private gvc() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return v(c, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"a", "b"});
            case 4:
                return new gvc();
            case 5:
                return new fcb(c);
            case 6:
                return c;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (gvc.class) {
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
        c = new gvc();
        y(gvc.class, c);
    }
}
