/*
 * A protobuf-lite message with a count, one nested MetaItemConfig and a list of ints. Its
 * dynamicMethod answers numbered requests with an initialized flag, the message schema, a new
 * instance, a builder, the shared default or one lazily built parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Survey meta data: count, an item and values. */
public final class MetaConfig extends GeneratedBase implements MessageOwner {

    /**
     * Built before the static block runs, so the registration below always receives a non-null
     * instance.
     */
    public static final MetaConfig DEFAULT_INSTANCE = new MetaConfig();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(MetaConfig.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public int count;
    public MetaItemConfig item;
    public Internal.IntList values = emptyIntList();

    private MetaConfig() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            // Always answers 1, so the message counts as initialized whatever its fields hold.
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new MetaConfig();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field: the first caller builds the parser
                // under the class lock, and later calls reuse it without locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MetaConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Every request index without a case, such as 1, gets null.
        return null;
    }
}
