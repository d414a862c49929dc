/*
 * A protobuf-lite message with presence bits and a start and an end Dimension. dynamicMethod maps
 * each request index to its answer: the initialized flag, the schema, a new instance, a builder,
 * the default instance or the lazily created parser.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Logged form of MetaItemConfig. */
public final class MetaItemProto extends GeneratedBase implements MessageOwner {

    /**
     * Initialized before the static registration block, which needs this value to be set.
     */
    public static final MetaItemProto DEFAULT_INSTANCE = new MetaItemProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(MetaItemProto.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public Dimension start;
    public Dimension end;

    private MetaItemProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                // Always 1: the message reports itself initialized regardless of which fields are
                // set.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new MetaItemProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, then checks again under the class lock, so only
                // one parser is ever published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MetaItemProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Any index without a case, including 1, yields null.
        return null;
    }
}
