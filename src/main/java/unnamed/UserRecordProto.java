package unnamed;

import com.google.protobuf.Parser;

public final class UserRecordProto extends GeneratedBase implements MessageOwner {
    public static final UserRecordProto DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String accountName;

    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] fields = { "accountName" };
                return GeneratedBase.newMessageInfo(UserRecordProto.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", fields);
            }
            case 3: {
                return new UserRecordProto();
            }
            case 4: {
                return new MessageBuilder(UserRecordProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return UserRecordProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = UserRecordProto.PARSER;
                if (parser == null) {
                    synchronized (UserRecordProto.class) {
                        parser = UserRecordProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser(UserRecordProto.DEFAULT_INSTANCE);
                            UserRecordProto.PARSER = parser;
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

    private UserRecordProto() {
        super();
        this.accountName = "";
    }

    static {
        DEFAULT_INSTANCE = new UserRecordProto();
        GeneratedBase.registerDefaultInstance(UserRecordProto.class, UserRecordProto.DEFAULT_INSTANCE);
    }
}
