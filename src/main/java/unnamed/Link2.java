/*
 * Defines a message type with two list fields, high and low, each starting as an empty protobuf
 * list; dynamicMethod supplies message info naming Pair2 plus instances, builders and a lazily
 * shared parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Link2 extends GeneratedBase implements MessageOwner {
    public static final Link2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Both lists begin as emptyProtobufList() rather than null, so a new instance has zero entries
     * in each.
     */
    public Internal.ProtobufList high = emptyProtobufList();
    public Internal.ProtobufList low = emptyProtobufList();

    private Link2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Pair2.class sits between the two name entries, so the array holds three items
                // for two fields.
                Object[] objects = {"", Pair2.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Link2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Link2.class) {
                        con = PARSER;
                        if (con == null) {
                            con = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = con;
                        }
                    }
                }
                return con;
        }
        return null;
    }

    static {
        Link2 instance = new Link2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Link2.class, instance);
    }
}
