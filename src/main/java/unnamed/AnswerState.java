package unnamed;

import com.google.protobuf.Parser;

/** An answer (oneof in flags: 2 AnswerRef, 3 AnswerList, 4 AnswerWrapper). */
public final class AnswerState extends GeneratedBase implements MessageOwner {

    public static final AnswerState DEFAULT_INSTANCE = new AnswerState();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(AnswerState.class, DEFAULT_INSTANCE); }

    public int flags;
    public Object payload;

    private AnswerState() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u003c\u0000\u0003\u003c\u0000\u0004\u003c\u0000", new Object[] {"payload", "flags", AnswerRef.class, AnswerList.class, AnswerWrapper.class});
            case 3:
                return new AnswerState();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnswerState.class) {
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
