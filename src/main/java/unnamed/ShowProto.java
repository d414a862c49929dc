/*
 * Message with two slots, request and response, each a case number plus an untyped value.
 * dynamicMethod answers numbered requests with the default instance, a new instance, a builder or
 * a parser built on first use.
 */
package unnamed;

import com.google.protobuf.Parser;

/** A survey show event: request (oneof case 2) and response (oneof case 4). */
public final class ShowProto extends GeneratedBase implements MessageOwner {

    public static final ShowProto DEFAULT_INSTANCE = new ShowProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ShowProto.class, DEFAULT_INSTANCE); }

    /**
     * Paired with request below: the case number tells what request holds, so the two must be set
     * together and read together.
     */
    public int requestCase;
    public Object request;
    public int responseCase;
    public Object response;

    private ShowProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Cases run on what minus one, so what 1 yields the byte 1, what 4 a new empty message and
        // what 7 the parser. Unmatched values fall through to null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ShowProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShowProto.class) {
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
