/*
 * Message with a text string and a value slot whose kind is tracked in valueCase, all public
 * fields. Its single dynamicMethod switch gives the runtime a marker byte, new instances, builders
 * seeded with the default instance, that default, and a lazily made parser. The class registers
 * its default in a static block as soon as it loads.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Logged form of ConstraintRef. */
public final class ConstraintProto extends GeneratedBase implements MessageOwner {

    public static final ConstraintProto DEFAULT_INSTANCE = new ConstraintProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ConstraintProto.class, DEFAULT_INSTANCE); }

    public String text = "";
    public int valueCase;
    public Object value;

    private ConstraintProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Dispatch subtracts one from the code. Unmatched codes, such as 2, fall through and
        // return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ConstraintProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading PARSER once into a local, then again inside the lock, makes exactly one
                // parser even when threads race on first use.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConstraintProto.class) {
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
