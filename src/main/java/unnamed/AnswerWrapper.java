package unnamed;

import com.google.protobuf.Parser;

/** A rating answer. */
public final class AnswerWrapper extends GeneratedBase implements MessageOwner {

    public static final AnswerWrapper DEFAULT_INSTANCE = new AnswerWrapper();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(AnswerWrapper.class, DEFAULT_INSTANCE); }

    public AnswerId timing;

    private AnswerWrapper() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[] {"timing"});
            case 3:
                return new AnswerWrapper();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnswerWrapper.class) {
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
