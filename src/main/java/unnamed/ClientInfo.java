package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Protobuf message: the client that a client log event comes from. Field 1: clientId. */
public final class ClientInfo extends fcg implements MessageLiteOrBuilder {
    private ClientInfo() {}

    public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();
    private static volatile Parser parser;

    public String clientId = "";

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
                Object[] info = new Object[] {"clientId",};
                return v(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", info);
            }
            case 3: {
                return new ClientInfo();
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
                    synchronized (ClientInfo.class) {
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
        y(ClientInfo.class, DEFAULT_INSTANCE);
    }
}
