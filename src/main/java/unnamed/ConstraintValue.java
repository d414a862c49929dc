/*
 * Message holding a single public int total. Its dynamicMethod switch supplies the runtime with a
 * marker byte, fresh instances, a builder over the default instance, that default, and a parser
 * made on demand. A static block registers the default when the class loads.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Logged form of ValueRef. */
public final class ConstraintValue extends GeneratedBase implements MessageOwner {

    public static final ConstraintValue DEFAULT_INSTANCE = new ConstraintValue();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ConstraintValue.class, DEFAULT_INSTANCE); }

    public int total;

    private ConstraintValue() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Every code is reduced by one before matching. Those without a case, including 2, return
        // null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new ConstraintValue();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created once and reused. The lock is taken only while the volatile
                // field is still empty, and the recheck inside it stops a duplicate.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConstraintValue.class) {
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
