package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Numeric (rating) question type: range, labels and values. */
public final class NumericConstraint extends GeneratedBase implements MessageOwner {

    public static final NumericConstraint DEFAULT_INSTANCE = new NumericConstraint();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(NumericConstraint.class, DEFAULT_INSTANCE); }

    public int min;
    public int max;
    public String minLabel = "";
    public String maxLabel = "";
    public Internal.IntList values = emptyIntList();

    private NumericConstraint() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u0008\u0004\u0008\u0005\u0027", new Object[] {"min", "max", "minLabel", "maxLabel", "values"});
            case 3:
                return new NumericConstraint();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NumericConstraint.class) {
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
