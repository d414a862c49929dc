/*
 * Survey header settings as a protobuf-lite message: GeneratedBase forwards each library request
 * to the numbered dynamicMethod, which serves this class's registered default instance, builders
 * and one shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Survey header: enabled flag and title. */
public final class HeaderConfig extends GeneratedBase implements MessageOwner {

    public static final HeaderConfig DEFAULT_INSTANCE = new HeaderConfig();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(HeaderConfig.class, DEFAULT_INSTANCE); }

    public boolean enabled;
    /**
     * Starts as an empty string, so a fresh message never holds null here.
     */
    public String title = "";

    private HeaderConfig() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Code 1 (isInitialized) becomes case 0 and always returns 1; code 2 falls through to
        // null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new HeaderConfig();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Lazy parser, double-checked on the volatile field.
                if (parser == null) {
                    synchronized (HeaderConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
