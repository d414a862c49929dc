/*
 * Protobuf-lite message holding one Extent rules field with bitField0 beside it. dynamicMethod
 * returns, by request number, a constant initialized flag, message info, a new instance, a
 * builder, the default instance or the shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Choice question type: rules. */
public final class AnswerCondition extends GeneratedBase implements MessageOwner {

    public static final AnswerCondition DEFAULT_INSTANCE = new AnswerCondition();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(AnswerCondition.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public Extent rules;

    private AnswerCondition() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // The number is shifted down by one before matching; a request of 2 gives 1, which has no
        // case and returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new AnswerCondition();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The volatile field is checked first without locking; the recheck under the class
                // lock means racing threads build one parser and all return it.
                if (parser == null) {
                    synchronized (AnswerCondition.class) {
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
