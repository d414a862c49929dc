package unnamed;

import com.google.protobuf.Parser;

public final class PinStatusProto extends GeneratedBase implements MessageOwner {
    public static final PinStatusProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int attemptCount;
    public boolean tutorialShown;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] fields = { "attemptCount", "tutorialShown" };
                return GeneratedBase.newMessageInfo(PinStatusProto.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0007", fields);
            }
            case 3: {
                return new PinStatusProto();
            }
            case 4: {
                return new MessageBuilder(PinStatusProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return PinStatusProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PinStatusProto.PARSER;
                if (parser == null) {
                    synchronized (PinStatusProto.class) {
                        parser = PinStatusProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(PinStatusProto.DEFAULT_INSTANCE);
                            PinStatusProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                return null;
            }
        }
    }

    private PinStatusProto() {
        super();
    }

    static {
        DEFAULT_INSTANCE = new PinStatusProto();
        GeneratedBase.registerDefaultInstance(PinStatusProto.class, PinStatusProto.DEFAULT_INSTANCE);
    }
}
