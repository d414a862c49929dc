package unnamed;

import com.google.protobuf.Parser;

/** Request of the front end's UpdateAccountPin call: the new PIN. */
public final class UpdateAccountPinRequest extends GeneratedBase implements MessageOwner {
    public static final UpdateAccountPinRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String pin = "";

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = {"pin"};
                return GeneratedBase.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0008", fields);
            }
            case 3:
                return new UpdateAccountPinRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateAccountPinRequest.class) {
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

    private UpdateAccountPinRequest() {
    }

    static {
        DEFAULT_INSTANCE = new UpdateAccountPinRequest();
        GeneratedBase.registerDefaultInstance(UpdateAccountPinRequest.class, DEFAULT_INSTANCE);
    }
}
