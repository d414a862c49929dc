/*
 * Same fields and the same request handling as ContentConfig, but as its own message type with its
 * own default instance and parser. The static block registers the default instance at class load,
 * which relies on DEFAULT_INSTANCE being assigned first.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Logged form of ContentConfig. */
public final class ContentProto extends GeneratedBase implements MessageOwner {

    public static final ContentProto DEFAULT_INSTANCE = new ContentProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ContentProto.class, DEFAULT_INSTANCE); }

    public String title = "";
    public String body = "";
    public String footer = "";
    public Internal.IntList values = emptyIntList();

    private ContentProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Shifting by one sends requests 1 to 7 to cases 0 to 6; request 2 and any other number
        // end at the null return.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ContentProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContentProto.class) {
                        parser = PARSER;
                        // The second check inside the lock keeps racing threads from each storing
                        // a parser; after the first store, readers return the volatile field
                        // without locking.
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
