/*
 * Protobuf-lite style message with an ordinal, a code, a text and a selected flag. dynamicMethod
 * answers the base class's numbered requests with the shared default instance, a fresh instance, a
 * builder or a parser that is made once.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Logged form of Rule. */
public final class RuleItem extends GeneratedBase implements MessageOwner {

    public static final RuleItem DEFAULT_INSTANCE = new RuleItem();

    /**
     * Created on the first parser request under the class lock, and volatile so that other threads
     * see it fully set.
     */
    private static volatile Parser PARSER;

    static { registerDefaultInstance(RuleItem.class, DEFAULT_INSTANCE); }

    public int ordinal;
    public int code;
    public String text = "";
    public boolean selected;

    private RuleItem() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Cases run on what minus one, so what 1 yields the byte 1 and what 7 the parser; any
        // unmatched value, including 2, returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new RuleItem();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RuleItem.class) {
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
