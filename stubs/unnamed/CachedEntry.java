package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Stands in for the phenotype client's cache entry message: field 1 is its payload (presence bit 0x1). */
public final class CachedEntry extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final CachedEntry DEFAULT_INSTANCE = new CachedEntry();

    public int bitField0_;
    public PayloadMessage payload;

    private CachedEntry() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{"bitField0_", "payload"};
                return v(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", info);
            }
            case 4: {
                return new CachedEntry();
            }
            case 5: {
                return new fcd(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                if (pt == null) {
                    synchronized (CachedEntry.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            default:
                return null;
        }
    }

    static {
        y(CachedEntry.class, DEFAULT_INSTANCE);
    }
}
