/*
 * Message holding a count, a RuleSetProto and a bitField0, all public and set directly.
 * dynamicMethod answers the runtime from one switch: a marker byte, fresh instances, builders over
 * the default instance, that instance itself, and one shared parser. The default instance is
 * registered when the class loads, before any of these calls.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Logged form of Image. */
public final class ConditionProto extends GeneratedBase implements MessageOwner {

    public static final ConditionProto DEFAULT_INSTANCE = new ConditionProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ConditionProto.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public int count;
    public RuleSetProto rules;

    private ConditionProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Codes are shifted down by one, so any code without a case here, including 2, returns
        // null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ConditionProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Builds the parser at most once. The volatile read skips the lock after first
                // use, and the second read under the lock keeps two racing threads from both
                // creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConditionProto.class) {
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
