/*
 * Protobuf-lite message with a single RuleSetProto rules field plus bitField0; its dynamicMethod
 * hands out message info, new instances, builders, the default instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Logged form of AnswerCondition. */
public final class AnswerConditionProto extends GeneratedBase implements MessageOwner {

    /**
     * Static initializers run in text order, so this instance exists before the static block below
     * passes it to registerDefaultInstance.
     */
    public static final AnswerConditionProto DEFAULT_INSTANCE = new AnswerConditionProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(AnswerConditionProto.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public RuleSetProto rules;

    private AnswerConditionProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                // A constant 1, with no field checked.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new AnswerConditionProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnswerConditionProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is stored in PARSER only after it is fully built, so
                            // another thread reading the volatile field sees either null or a
                            // complete parser.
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
