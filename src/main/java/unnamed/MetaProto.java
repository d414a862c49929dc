/*
 * A protobuf-lite message holding presence bits, a count, one nested MetaItemProto and an int
 * list. dynamicMethod answers each request index with the initialized flag, the schema, a new
 * instance, a builder, the shared default or the parser, which it creates on first use.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Logged form of MetaConfig. */
public final class MetaProto extends GeneratedBase implements MessageOwner {

    /**
     * Set before the static block, so the instance it registers is never null.
     */
    public static final MetaProto DEFAULT_INSTANCE = new MetaProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(MetaProto.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public int count;
    public MetaItemProto item;
    public Internal.IntList values = emptyIntList();

    private MetaProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                // The constant 1 marks the message as initialized no matter what its fields
                // contain.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new MetaProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first call builds the parser under the class lock; the second check inside
                // the lock keeps a racing thread from building another.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MetaProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Indexes that no case names, 1 included, return null.
        return null;
    }
}
