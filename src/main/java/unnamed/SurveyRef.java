package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

/** A survey as the server names it: id and payload bytes. */
public final class SurveyRef extends GeneratedBase implements MessageOwner {

    public static final SurveyRef DEFAULT_INSTANCE = new SurveyRef();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(SurveyRef.class, DEFAULT_INSTANCE); }

    public String id = "";
    public ByteString payload = ByteString.EMPTY;

    private SurveyRef() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", new Object[] {"id", "payload"});
            case 3:
                return new SurveyRef();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyRef.class) {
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
