/*
 * Free-text question message with label and placeholder strings, exposed to GeneratedBase through
 * dynamicMethod, which hands out the default instance, new instances, builders and one shared
 * parser.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Free-text question type: label and placeholder. */
public final class TextConfig extends GeneratedBase implements MessageOwner {

    /**
     * Created ahead of the static block, so registration gets this instance.
     */
    public static final TextConfig DEFAULT_INSTANCE = new TextConfig();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(TextConfig.class, DEFAULT_INSTANCE); }

    public String label = "";
    public String placeholder = "";

    private TextConfig() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Case 0 (what 1) answers with byte 1; unlisted selectors, including what 2, return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new TextConfig();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Most calls skip the lock; only while PARSER is still null does a caller lock and
                // check again before creating it.
                if (parser == null) {
                    synchronized (TextConfig.class) {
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
