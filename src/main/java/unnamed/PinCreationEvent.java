package unnamed;

import com.google.protobuf.Parser;

/** Part of the PinCreateLog: the eligibility check after linking finished. Bit 1 marks completed. */
public final class PinCreationEvent extends GeneratedBase implements MessageOwner {
    public static final PinCreationEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public boolean completed;

    /** Records that the creation step completed. */
    public static void markCompleted(final PinCreationEvent event) {
        event.bitField |= 1;
        event.completed = true;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = {"bitField", "completed"};
                return GeneratedBase.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", fields);
            }
            case 3:
                return new PinCreationEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PinCreationEvent.class) {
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

    private PinCreationEvent() {
    }

    static {
        DEFAULT_INSTANCE = new PinCreationEvent();
        GeneratedBase.registerDefaultInstance(PinCreationEvent.class, DEFAULT_INSTANCE);
    }
}
