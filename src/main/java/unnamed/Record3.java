/*
 * Defines a message type with a Message dimension, integers kind and mode and an untyped value;
 * its message info lists five message classes, and dynamicMethod otherwise returns instances,
 * builders, the default instance and a shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Record3 extends GeneratedBase implements MessageOwner {
    public static final Record3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Message dimension;
    public int kind;
    public int mode;
    /**
     * Declared as Object, so the stored type is decided by whatever code fills it; null in a new
     * instance.
     */
    public Object value;

    private Record3() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Four name entries come first, followed by the Range, Catalog2, FlagHolder,
                // Envelope3 and EmptyMessage3 class literals.
                Object[] objects = {"", "", "", "", Range.class, Catalog2.class, FlagHolder.class, Envelope3.class, EmptyMessage3.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Record3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Record3.class) {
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
        Record3 instance = new Record3();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Record3.class, instance);
    }
}
