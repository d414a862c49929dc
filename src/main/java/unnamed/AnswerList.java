package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** A multiple-choice answer. */
public final class AnswerList extends GeneratedBase implements MessageOwner {

    public static final AnswerList DEFAULT_INSTANCE = new AnswerList();
    public static final AnswerList defaultInstance = DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    static { registerDefaultInstance(AnswerList.class, DEFAULT_INSTANCE); }

    public Internal.ProtobufList extra = emptyProtobufList();

    private AnswerList() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"extra", AnswerId.class});
            case 3:
                return new AnswerList();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnswerList.class) {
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
