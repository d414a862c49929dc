/*
 * Defines a message type with an integer list strategy, a nested VersionInfo tint and a private
 * integer depth; dynamicMethod serves integer codes with metadata, instances, builders, the
 * default instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Ticket extends GeneratedBase implements MessageOwner {
    public static final Ticket DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int depth;
    /**
     * Starts as an empty int list, not null.
     */
    public Internal.IntList strategy = emptyIntList();
    public VersionInfo tint;

    private Ticket() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A fresh three-entry array with no class literals is passed to newMessageInfo on
                // each call.
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Ticket();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Ticket.class) {
                        con = PARSER;
                        if (con == null) {
                            con = new InstanceParser(DEFAULT_INSTANCE);
                            // Assigned only after the parser is fully constructed, so readers
                            // outside the lock see a complete object.
                            PARSER = con;
                        }
                    }
                }
                return con;
        }
        return null;
    }

    static {
        Ticket instance = new Ticket();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Ticket.class, instance);
    }
}
