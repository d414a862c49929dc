/*
 * Declares a message type whose one field, items, is a list, and answers the message runtime
 * through a single switch in dynamicMethod: a fixed byte, the message info, fresh instances,
 * builders, the shared default and a lazily built parser. The default instance is created by its
 * field initializer before the static block registers it, because Java runs static initializers in
 * text order.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Batch extends GeneratedBase implements MessageOwner {

    public static final Batch DEFAULT_INSTANCE = new Batch();

    private Batch() {
    }

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Batch.class, DEFAULT_INSTANCE); }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object dynamicMethod(int what, Object value) {
        Object[] fields;
        // Codes are shifted down by one, so what 7 reaches the parser, while what 2 matches no
        // case and, like any unlisted code, returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                fields = new Object[] { "", Record.class };
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Batch();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localPg = PARSER;
                if (localPg == null) {
                    synchronized (Batch.class) {
                        localPg = PARSER;
                        if (localPg == null) {
                             localPg = new InstanceParser(DEFAULT_INSTANCE);
                             PARSER = localPg;
                        }
                    }
                }
                return localPg;
        }
        return null;
    }

    public Internal.ProtobufList items = emptyProtobufList();

}
