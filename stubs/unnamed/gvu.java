package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) system-health metric message: event names (c custom, d constant), metric info (e), sampling snapshot (m), debug logs (n), extension names (o), app info (p), storage (r), metric extension (s), accountable component (x).
 * Field numbers follow the declaration order.
 */
public final class gvu extends fcg {
    private static volatile Parser PARSER;
    public static final gvu y;
    public int a;
    public String c = "";
    public String d = "";
    public gun e;
    public gvt m;
    public gvj n;
    public Internal.ProtobufList<String> o = emptyProtobufList();
    public gvd p;
    public gvk r;
    public gui s;
    public gvc x;

    private gvu() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                return v(y, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u1008\u0001\u0002\u1008\u0002\u0003\u1009\u0000\u0004\u1009\u0015\u0005\u1009\u0016\u0006\u001a\u0007\u1009\u0017\u0008\u1009\u0019\u0009\u1009\u001a\n\u1009\u001b", new Object[]{"a", "c", "d", "e", "m", "n", "o", "p", "r", "s", "x"});
            case 4:
                return new gvu();
            case 5:
                return new fcb(y);
            case 6:
                return y;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (gvu.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new fcc(y);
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
        y = new gvu();
        y(gvu.class, y);
    }
}
