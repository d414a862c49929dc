package unnamed;

import com.google.protobuf.Parser;

/**
 * One verification attempt of a reauth flow, added to the ReauthAuthLog: whether it succeeded and
 * the credential used (1 = PIN, 2 = password). bitField0_ bit 1 marks success_, bit 2
 * credentialType_.
 */
public final class ReauthAttemptEvent extends GeneratedBase implements MessageOwner {
    public static final ReauthAttemptEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean success_;
    public int credentialType_;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = {"bitField0_", "success_", "credentialType_"};
                return GeneratedBase.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001", fields);
            }
            case 3:
                return new ReauthAttemptEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReauthAttemptEvent.class) {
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

    private ReauthAttemptEvent() {
    }

    static {
        DEFAULT_INSTANCE = new ReauthAttemptEvent();
        GeneratedBase.registerDefaultInstance(ReauthAttemptEvent.class, DEFAULT_INSTANCE);
    }
}
