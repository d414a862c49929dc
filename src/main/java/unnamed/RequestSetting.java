/*
 * Protobuf message for a survey request's setting, built on GeneratedBase's table-driven scheme.
 * The static block registers DEFAULT_INSTANCE, and dynamicMethod answers the runtime's numbered
 * requests.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** The setting a survey request carries: name, values and enabled flag. */
public final class RequestSetting extends GeneratedBase implements MessageOwner {

    public static final RequestSetting DEFAULT_INSTANCE = new RequestSetting();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(RequestSetting.class, DEFAULT_INSTANCE); }

    public String name = "";
    public Internal.ProtobufList values = emptyProtobufList();
    public boolean enabled;

    private RequestSetting() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Subtracting one maps request 1 to case 0, which returns 1. Requests 3 to 7 give the
        // schema, a new instance, a builder, the default instance and the parser. Request 2 and
        // any other number return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new RequestSetting();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read again inside the lock, so
                // racing threads keep a single InstanceParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestSetting.class) {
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
