/*
 * Logged counterpart of TextConfig, with the same two string fields and the same dynamicMethod
 * dispatch: default instance, new instance, builder, and a parser created on first request.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Logged form of TextConfig. */
public final class TextProto extends GeneratedBase implements MessageOwner {

    public static final TextProto DEFAULT_INSTANCE = new TextProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(TextProto.class, DEFAULT_INSTANCE); }

    public String label = "";
    public String placeholder = "";

    private TextProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // The switch works on what minus one: what 6 gives case 5, the shared default instance,
        // and what 7 gives case 6, the parser.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new TextProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TextProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            // Assigned only after the parser is constructed, and the field is
                            // volatile, so readers that skip the lock see a complete parser.
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
