/*
 * Protobuf-lite message type with a presence bit field and two string fields. dynamicMethod
 * answers the runtime's requests for an initialization flag, message info, new instances,
 * builders, the default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class ChannelMetadata extends GeneratedBase implements MessageOwner {
    public static final ChannelMetadata DEFAULT_INSTANCE = new ChannelMetadata();
    public int bitField0;
    public String title = "";
    public String description = "";

    private ChannelMetadata() {
    }

    static {
        // Registering the default instance in the static block makes it available to the runtime
        // as soon as the class loads.
        GeneratedBase.registerDefaultInstance(ChannelMetadata.class, ChannelMetadata.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        int n2 = 1;
        // Cases are chosen by n minus 1. So n of 1 returns the byte 1, n of 7 returns the parser,
        // and n of 2 falls to default and returns null.
        switch (n - n2) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ChannelMetadata();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    // This is double-checked locking: PARSER is volatile and is read again under
                    // the class lock, so concurrent callers share one InstanceParser.
                    synchronized (ChannelMetadata.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            }
        }
    }

    private static volatile Parser PARSER;
}
