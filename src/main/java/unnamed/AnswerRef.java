package unnamed;

import com.google.protobuf.Parser;

/** A single-choice answer. */
public final class AnswerRef extends GeneratedBase implements MessageOwner {

    public static final AnswerRef DEFAULT_INSTANCE = new AnswerRef();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(AnswerRef.class, DEFAULT_INSTANCE); }

    public AnswerId location;

    private AnswerRef() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"location"});
            case 3:
                return new AnswerRef();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnswerRef.class) {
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
