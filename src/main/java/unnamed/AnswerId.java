package unnamed;

import com.google.protobuf.Parser;

/** One answered item of a survey question: position, answer code and summary. */
public final class AnswerId extends GeneratedBase implements MessageOwner {

    public static final AnswerId DEFAULT_INSTANCE = new AnswerId();
    public static final AnswerId defaultInstance = DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    static { registerDefaultInstance(AnswerId.class, DEFAULT_INSTANCE); }

    public int position;
    public int duration;
    public String summary = "";

    private AnswerId() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0008", new Object[] {"position", "duration", "summary"});
            case 3:
                return new AnswerId();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnswerId.class) {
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
