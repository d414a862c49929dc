package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf message: a client log event. Field 1: clientInfo (unset = null). */
public final class ClientLogEvent extends fcg implements MessageLiteOrBuilder {
    private ClientLogEvent() {}

    public static final ClientLogEvent DEFAULT_INSTANCE = new ClientLogEvent();
    private static volatile Parser parser;

    public ClientInfo clientInfo;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] info = new Object[] {"clientInfo",};
                return v(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", info);
            }
            case 3: {
                return new ClientLogEvent();
            }
            case 4: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser pp = parser;
                if (pp == null) {
                    synchronized (ClientLogEvent.class) {
                        pp = parser;
                        if (pp == null) {
                            pp = new fcc(DEFAULT_INSTANCE);
                            parser = pp;
                        }
                    }
                }
                return pp;
            }
        }
        return null;
    }

    static {
        y(ClientLogEvent.class, DEFAULT_INSTANCE);
    }
}
