/*
 * Constraint message with public text, valueCase and an untyped value. The runtime calls
 * dynamicMethod, which returns a marker byte, new instances, builders over the shared default, the
 * default, or a parser it creates on first request. The default is registered as soon as the class
 * loads, so later lookups find it.
 */
package unnamed;

import com.google.protobuf.Parser;

/** A question constraint: text and value (oneof case 2: ValueRef). */
public final class ConstraintRef extends GeneratedBase implements MessageOwner {

    public static final ConstraintRef DEFAULT_INSTANCE = new ConstraintRef();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ConstraintRef.class, DEFAULT_INSTANCE); }

    public String text = "";
    public int valueCase;
    /**
     * Typed only as Object, so callers must check valueCase before casting it.
     */
    public Object value;

    private ConstraintRef() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // The switch works on the code minus one. Codes with no case, 2 among them, give null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ConstraintRef();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read without locking, and
                // rechecked under the class lock, so only one parser ever gets stored.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConstraintRef.class) {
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
