package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** The survey server's answer to a request: session and request ids, the survey, how to display it, and error names. */
public final class SurveyResponse extends GeneratedBase implements MessageOwner {

    public static final SurveyResponse DEFAULT_INSTANCE = new SurveyResponse();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(SurveyResponse.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public String sessionId = "";
    public String requestId = "";
    public SurveyRef survey;
    public SurveyDisplayConfig display;
    public Internal.ProtobufList errors = emptyProtobufList();

    private SurveyResponse() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u1009\u0001\u0005\u021a", new Object[] {"bitField0", "sessionId", "requestId", "survey", "display", "errors"});
            case 3:
                return new SurveyResponse();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyResponse.class) {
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
