/*
 * Protobuf message for one answer choice. It follows the same GeneratedBase pattern: a registered
 * DEFAULT_INSTANCE, dynamicMethod switching on what minus one, and a lazily built shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

/** One answer choice: ordinal, answer code, text and whether it is selected. */
public final class Rule extends GeneratedBase implements MessageOwner {

    public static final Rule DEFAULT_INSTANCE = new Rule();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Rule.class, DEFAULT_INSTANCE); }

    public int ordinal;
    public int code;
    public String text = "";
    public boolean selected;

    private Rule() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Case 3 gives a new empty Rule and case 4 a builder over DEFAULT_INSTANCE. Requests
        // without a case, such as what 2, return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new Rule();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and checked again under the class lock, so callers that race
                // here still share a single InstanceParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Rule.class) {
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
