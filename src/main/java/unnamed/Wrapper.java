/*
 * Defines a message type holding one list, retention, whose message info names Label4;
 * dynamicMethod answers integer codes with metadata, instances, builders, the default instance and
 * a lazily shared parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Wrapper extends GeneratedBase implements MessageOwner {
    public static final Wrapper DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as an empty list rather than null, so a new Wrapper has zero entries.
     */
    public Internal.ProtobufList retention = emptyProtobufList();

    private Wrapper() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // One name entry followed by the Label4 class literal.
                Object[] objects = {"", Label4.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Wrapper();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    // Synchronizing on Wrapper.class makes concurrent first calls agree on one
                    // parser.
                    synchronized (Wrapper.class) {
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
        Wrapper instance = new Wrapper();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Wrapper.class, instance);
    }
}
