package unnamed;

import com.google.protobuf.Parser;

/** Part of the PinCreateLog: the flow was left with back while a PIN was still required. Bit 1 marks cancelled, bit 2 dismissed. */
public final class PinCancelEvent extends GeneratedBase implements MessageOwner {
    public static final PinCancelEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public boolean cancelled;
    public boolean dismissed;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = {"bitField", "cancelled", "dismissed"};
                return GeneratedBase.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", fields);
            }
            case 3:
                return new PinCancelEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PinCancelEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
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

    private PinCancelEvent() {
    }

    static {
        DEFAULT_INSTANCE = new PinCancelEvent();
        GeneratedBase.registerDefaultInstance(PinCancelEvent.class, DEFAULT_INSTANCE);
    }
}
