/*
 * A protobuf-lite message holding a start and an end Dimension. Its dynamicMethod returns, per
 * request, the initialized flag, the schema, a fresh instance, a builder, the registered default
 * or the shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

/** A meta item: start and end dimensions. */
public final class MetaItemConfig extends GeneratedBase implements MessageOwner {

    /**
     * Created in the field initializer, ahead of the static block that registers it.
     */
    public static final MetaItemConfig DEFAULT_INSTANCE = new MetaItemConfig();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(MetaItemConfig.class, DEFAULT_INSTANCE); }

    public Dimension start;
    public Dimension end;

    private MetaItemConfig() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                // Answers 1 every time, so no field content can make this message count as
                // uninitialized.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new MetaItemConfig();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made once: a second check inside the class lock stops two threads
                // from each building and publishing their own.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MetaItemConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Requests with no case, index 1 among them, return null.
        return null;
    }
}
