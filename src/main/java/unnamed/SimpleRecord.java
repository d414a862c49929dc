package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SimpleRecord extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SimpleRecord DEFAULT_INSTANCE = new SimpleRecord();

    public int code;
    public int number;
    public String text = "";

    private SimpleRecord() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{
                        "code", "text", "number"
                };
                return v(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001", info);
            }
            case 4: {
                return new SimpleRecord();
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
                    synchronized (SimpleRecord.class) {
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
        y(SimpleRecord.class, DEFAULT_INSTANCE);
    }
}
