package unnamed;

import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) application info of a metric: package name (b), version name (c), variant (d), library version (e), process name (f).
 * Field numbers follow the declaration order.
 */
public final class gvd extends fcg {
    private static volatile Parser PARSER;
    public static final gvd g;
    public int a;
    public String b = "";
    public String c = "";
    public int d;
    public long e;
    public String f = "";

    private gvd() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return v(g, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1008\u0004", new Object[]{"a", "b", "c", "d", "e", "f"});
            case 4:
                return new gvd();
            case 5:
                return new fcb(g);
            case 6:
                return g;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (gvd.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new fcc(g);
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
        g = new gvd();
        y(gvd.class, g);
    }
}
