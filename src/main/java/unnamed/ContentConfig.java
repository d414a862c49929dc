/*
 * Holds three text fields and an int list, and answers the message runtime's numbered requests in
 * dynamicMethod with a new instance, a builder, the shared default instance, a parser made on
 * first use, or message info. The default instance is built and registered when the class loads,
 * so it must be declared before the static block.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Survey content texts and values. */
public final class ContentConfig extends GeneratedBase implements MessageOwner {

    public static final ContentConfig DEFAULT_INSTANCE = new ContentConfig();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ContentConfig.class, DEFAULT_INSTANCE); }

    public String title = "";
    public String body = "";
    public String footer = "";
    public Internal.IntList values = emptyIntList();

    private ContentConfig() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Request 1 maps to case 0 and request 7 to case 6; request 2 and any number outside 1 to
        // 7 fall through to the final null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ContentConfig();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentConfig.class) {
                        parser = PARSER;
                        // Re-checked under the lock so two threads that both saw null make only
                        // one parser; the volatile field lets later calls skip the lock.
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
