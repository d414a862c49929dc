/*
 * Message carrying one QuestionData beside a bit field. dynamicMethod serves numbered requests
 * with the shared default, a new instance, a builder over the default or a parser built once.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Logged form of a survey request: the request's setting. */
public final class ShowRequest extends GeneratedBase implements MessageOwner {

    public static final ShowRequest DEFAULT_INSTANCE = new ShowRequest();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ShowRequest.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public QuestionData data;

    /**
     * Private, so messages come only from DEFAULT_INSTANCE or the what 4 request.
     */
    private ShowRequest() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ShowRequest();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The fast path skips the lock once PARSER is set. The second read inside the lock
                // stops a racing thread from replacing a parser that is already published.
                if (parser == null) {
                    synchronized (ShowRequest.class) {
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
