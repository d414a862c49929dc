package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FlagRecord extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final FlagRecord DEFAULT_INSTANCE = new FlagRecord();

    public boolean active;
    public int count;
    public long timestamp;

    private FlagRecord() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{"active", "count", "timestamp"};
                return v(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\f\u0003\u0002", info);
            }
            case 4: {
                return new FlagRecord();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                if (pt == null) {
                    synchronized (FlagRecord.class) {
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
        y(FlagRecord.class, DEFAULT_INSTANCE);
    }
}
