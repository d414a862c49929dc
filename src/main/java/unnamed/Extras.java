/*
 * A protobuf lite message for extra survey event data. It holds a flags word and an optional
 * envelope, and dynamicMethod serves the base class's codes the same way as the other message
 * classes here.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Extra data of a survey client event context: an envelope; bit 1 of flags marks it present. */
public final class Extras extends GeneratedBase implements MessageOwner {

    public static final Extras DEFAULT_INSTANCE = new Extras();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Extras.class, DEFAULT_INSTANCE); }

    public int flags;
    /**
     * Null in a new instance, DEFAULT_INSTANCE included, until a parse or a builder sets it.
     */
    public Envelope envelope;

    private Extras() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new Extras();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily. The second read under the lock makes sure that
                // threads racing on a null PARSER create one parser, not several.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Extras.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Codes without a case give null.
        return null;
    }
}
