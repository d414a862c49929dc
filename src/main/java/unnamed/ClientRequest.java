package unnamed;

import com.google.protobuf.Parser;

/**
 * The request that carries the package's settings to the phenotype service: a message with no
 * fields of its own, extended by ChannelSettings (typeDescriptor). Proto2 syntax, as extensions
 * need; its message info says so and that it has no fields.
 */
public final class ClientRequest extends GeneratedBase implements MessageOwner {
    public static final ClientRequest DEFAULT_INSTANCE = new ClientRequest();

    private ClientRequest() {
    }

    static {
        GeneratedBase.registerDefaultInstance(ClientRequest.class, ClientRequest.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new ClientRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (ClientRequest.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
            default:
                return null;
        }
    }

    private static volatile Parser PARSER;
}
