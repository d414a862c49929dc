/*
 * Defines a message type with integer flags and size and an untyped payload; its message info
 * lists four other message classes beside the field names, and dynamicMethod otherwise returns
 * instances, builders, the default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Envelope3 extends GeneratedBase implements MessageOwner {
    public static final Envelope3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int flags;
    /**
     * Declared as Object, so its runtime type is not fixed here; it is null in a new instance.
     */
    public Object payload;
    public int size;

    private Envelope3() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The class literals sit after the three name entries in this array.
                Object[] objects = {"", "", "", SessionState2.class, OptionHolder.class, CountHolder.class, TextHolder.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Envelope3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Envelope3.class) {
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
        Envelope3 instance = new Envelope3();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Envelope3.class, instance);
    }
}
