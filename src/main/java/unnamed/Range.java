/*
 * Defines a message type holding two integers, start and end; dynamicMethod maps integer codes to
 * metadata, new instances, builders, the default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Range extends GeneratedBase implements MessageOwner {
    public static final Range DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Both start and end are 0 in a new instance.
     */
    public int end;
    public int start;

    private Range() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Case 1 is absent, so i = 2 returns null, as does any code outside 1 to 7, such as i = 8.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Returns a separate empty Range; DEFAULT_INSTANCE is not reused here.
                return new Range();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Range.class) {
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
        Range instance = new Range();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Range.class, instance);
    }
}
