/*
 * Message with a single int total, served to GeneratedBase through the usual dynamicMethod
 * dispatch; it registers its default instance when the class loads.
 */
package unnamed;

import com.google.protobuf.Parser;

/** A constraint value: its total. */
public final class ValueRef extends GeneratedBase implements MessageOwner {

    public static final ValueRef DEFAULT_INSTANCE = new ValueRef();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ValueRef.class, DEFAULT_INSTANCE); }

    /**
     * A plain int, so an unset total reads as 0.
     */
    public int total;

    private ValueRef() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Offset by one: what 1 returns byte 1, and what 3 to 7 give message info, a new instance,
        // a builder, the default instance and the parser; any other selector returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ValueRef();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The lock is taken only while PARSER is still null.
                if (parser == null) {
                    synchronized (ValueRef.class) {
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
