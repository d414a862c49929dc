package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Parser;

public final class ChannelSettings extends GeneratedBase implements MessageOwner {
    public static final ChannelSettings DEFAULT_INSTANCE = new ChannelSettings();
    public static final GeneratedMessageLite.GeneratedExtension typeDescriptor;
    public int bitField0;
    public boolean enabled;
    public boolean visible;

    private ChannelSettings() {
    }

    static {
        GeneratedBase.registerDefaultInstance(ChannelSettings.class, ChannelSettings.DEFAULT_INSTANCE);
        typeDescriptor = GeneratedBase.newSingularExtension(ClientRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 482079444, WireFormat.FieldType.MESSAGE);
    }

    @Override
    protected final Object dynamicMethod(int n, Object object) {
        int n2 = 1;
        switch (n - n2) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = new Object[]{"bitField0", "enabled", "visible"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", objects);
            }
            case 3: {
                return new ChannelSettings();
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
                    synchronized (ChannelSettings.class) {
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
