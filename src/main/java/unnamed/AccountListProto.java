/*
 * Message holding a repeated list of RecordMessage items, built on the generated-message dispatch
 * pattern. The static block creates and registers a single default instance. dispatchMethod
 * answers each request by its code with the initialized flag, the message schema, a new instance,
 * a builder, the default instance or the parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class AccountListProto extends GeneratedBase implements MessageRoot {
    private static volatile Parser parser;
    public static final AccountListProto DEFAULT_INSTANCE;
    public Internal.ProtobufList items;

    /**
     * items starts as an empty list, never null.
     */
    private AccountListProto() {
        this.items = emptyProtobufList();
    }

    @Override
    protected final Object dispatchMethod(final int n, final Object o) {
        // Codes are shifted down by one before the switch, and codes with no case return null.
        final int n2 = n - 1;
        switch (n2) {
            case 0:
                return (byte)1;
            case 2:
                return newMessageInfo(AccountListProto.DEFAULT_INSTANCE, "", new Object[] { "", RecordMessage.class });
            case 3:
                return new AccountListProto();
            case 4:
                return new MessageBuilder(AccountListProto.DEFAULT_INSTANCE);
            case 5:
                return AccountListProto.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                // Double-checked locking on the volatile field creates at most one parser, even
                // when several threads ask at once.
                if ((parser = AccountListProto.parser) == null) {
                    synchronized (AccountListProto.class) {
                        if ((parser = AccountListProto.parser) == null) {
                            parser = (AccountListProto.parser = new InstanceParser(AccountListProto.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    static {
        GeneratedBase.registerDefaultInstance(AccountListProto.class, DEFAULT_INSTANCE = new AccountListProto());
    }
}
