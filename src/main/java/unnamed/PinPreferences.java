package unnamed;

import com.google.protobuf.Parser;

/** Part of the PinCreateLog: the user's answers around PIN creation. Bits 1, 2 and 4 mark verified, linked and declined. */
public final class PinPreferences extends GeneratedBase implements MessageOwner {
    public static final PinPreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int fieldBits;
    public boolean verified;
    public boolean linked;
    public boolean declined;

    /** Records that the user declined to link a payment method and create a PIN. */
    public static void markDeclined(final PinPreferences preferences) {
        preferences.fieldBits |= 4;
        preferences.declined = true;
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = {"fieldBits", "verified", "linked", "declined"};
                return GeneratedBase.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0003\u1007\u0002", fields);
            }
            case 3:
                return new PinPreferences();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PinPreferences.class) {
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

    private PinPreferences() {
    }

    static {
        DEFAULT_INSTANCE = new PinPreferences();
        GeneratedBase.registerDefaultInstance(PinPreferences.class, DEFAULT_INSTANCE);
    }
}
