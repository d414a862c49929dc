/*
 * Protobuf-lite message with two int fields, width and height, and a summary string; dynamicMethod
 * returns, by request number, message info naming three fields, fresh instances, builders, the
 * default instance and one shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

/** One logged answer: the answer's position and answer code, with its summary text. */
public final class AnswerData extends GeneratedBase implements MessageOwner {

    public static final AnswerData DEFAULT_INSTANCE = new AnswerData();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(AnswerData.class, DEFAULT_INSTANCE); }

    public int width;
    public int height;
    public String summary = "";

    private AnswerData() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new AnswerData();
            // Each call creates a separate object, so writes to it leave the shared
            // DEFAULT_INSTANCE untouched.
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnswerData.class) {
                        parser = PARSER;
                        // Second null check under the class lock: a thread that waited while
                        // another built the parser reuses that one instead of replacing it.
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
