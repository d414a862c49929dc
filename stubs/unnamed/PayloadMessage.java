package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Stands in for the phenotype client's cached payload message; it declares no fields, as none is read. */
public final class PayloadMessage extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    private PayloadMessage() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{};
                return v(DEFAULT_INSTANCE, "\u0000\u0000", info);
            }
            case 4: {
                return new PayloadMessage();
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
                    synchronized (PayloadMessage.class) {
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
        y(PayloadMessage.class, DEFAULT_INSTANCE);
    }
}
