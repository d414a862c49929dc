package unnamed;

import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) metric info: holds the metric section (c).
 * Field numbers follow the declaration order.
 */
public final class gun extends fcg {
    private static volatile Parser PARSER;
    public static final gun h;
    public int a;
    public gva c;

    private gun() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return v(h, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"a", "c"});
            case 4:
                return new gun();
            case 5:
                return new fcb(h);
            case 6:
                return h;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (gun.class) {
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
        h = new gun();
        y(gun.class, h);
    }
}
