/*
 * Message recording a survey response: two id strings, a survey and a display message, and a list
 * of int error codes. Like the other messages, it answers GeneratedBase through dynamicMethod with
 * its default instance, new instances, a builder or a single parser built on first request.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Logged form of a survey server response: ids, survey, display and error codes. */
public final class SurveyResponseData extends GeneratedBase implements MessageOwner {

    public static final SurveyResponseData DEFAULT_INSTANCE = new SurveyResponseData();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(SurveyResponseData.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public String sessionId = "";
    public String requestId = "";
    public Survey survey;
    public SurveyProto display;
    /**
     * Starts as an empty int list rather than null.
     */
    public Internal.IntList errors = emptyIntList();

    private SurveyResponseData() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Selectors are offset by one: what 4 becomes case 3 and yields a new instance, and what 5
        // becomes case 4 and yields a builder over the default instance.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", ""});
            case 3:
                return new SurveyResponseData();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyResponseData.class) {
                        parser = PARSER;
                        // Checked again under the lock, since another thread may have published a
                        // parser after the first unlocked read.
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
