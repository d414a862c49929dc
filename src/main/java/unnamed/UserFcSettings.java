package unnamed;

import com.google.protobuf.Parser;

/**
 * The user's setting in the daily home screen report (Request.userFcSettings), stored as
 * user_fc_enabled. Bit 1 of bits marks it as set.
 */
public final class UserFcSettings extends GeneratedBase implements MessageOwner {
    public static final UserFcSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bits;
    public boolean enabled;

    static {
        DEFAULT_INSTANCE = new UserFcSettings();
        GeneratedBase.registerDefault(UserFcSettings.class, DEFAULT_INSTANCE);
    }

    private UserFcSettings() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bits", "enabled"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objects);
            case 3:
                return new UserFcSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserFcSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
