package unnamed;

import com.google.protobuf.Parser;

/** Part of the PinCreateLog: outcome of the PIN update call. Bits 1, 2 and 4 mark created, pinRequired and completed. */
public final class PinSetupResult extends GeneratedBase implements MessageOwner {
    public static final PinSetupResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public boolean created;
    public boolean pinRequired;
    public boolean completed;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = {"bitField", "created", "pinRequired", "completed"};
                return GeneratedBase.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1007\u0002", fields);
            }
            case 3:
                return new PinSetupResult();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PinSetupResult.class) {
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

    private PinSetupResult() {
    }

    static {
        DEFAULT_INSTANCE = new PinSetupResult();
        GeneratedBase.registerDefaultInstance(PinSetupResult.class, DEFAULT_INSTANCE);
    }
}
