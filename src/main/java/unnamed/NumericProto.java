/*
 * Holds the same five fields as NumericConstraint (min, max, two labels and a repeated int list)
 * as a lite protobuf message; the protobuf runtime reaches it through dynamicMethod, and the
 * default instance is registered when the class loads.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Logged form of NumericConstraint. */
public final class NumericProto extends GeneratedBase implements MessageOwner {

    public static final NumericProto DEFAULT_INSTANCE = new NumericProto();

    /**
     * Built once on demand by case 6; volatile so the double-checked lock publishes a fully built
     * parser to other threads.
     */
    private static volatile Parser PARSER;

    static { registerDefaultInstance(NumericProto.class, DEFAULT_INSTANCE); }

    public int min;
    public int max;
    public String minLabel = "";
    public String maxLabel = "";
    public Internal.IntList values = emptyIntList();

    private NumericProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Keyed by what minus 1: 0 reports the message as initialized, 3 makes a new message, 4 a
        // builder, 5 returns the shared default, 6 the parser; other keys return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new NumericProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NumericProto.class) {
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
