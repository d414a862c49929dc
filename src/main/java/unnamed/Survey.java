/*
 * Carries a survey's id and payload bytes as a generated message whose fields start non-null. It
 * registers its default instance when the class loads and answers GeneratedBase's numbered
 * requests in dynamicMethod.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

/** Logged form of a survey: id and payload bytes. */
public final class Survey extends GeneratedBase implements MessageOwner {

    public static final Survey DEFAULT_INSTANCE = new Survey();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Survey.class, DEFAULT_INSTANCE); }

    public String id = "";
    public ByteString payload = ByteString.EMPTY;

    private Survey() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Request numbers shift down by one: 1 asks for the initialized flag, 3 for message info,
        // 4 for a new instance, 5 for a builder, 6 for the default instance and 7 for the parser;
        // 2 and any other value fall through to null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new Survey();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Survey.class) {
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
