/*
 * One survey question as a lite protobuf message. The runtime asks dynamicMethod for its default
 * instance, a new instance, a builder or the parser. The static block registers DEFAULT_INSTANCE,
 * the object every builder and parser here starts from.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** One survey question: id, texts, kind, whether it is conditional, constraints, and its type (oneof: 4 Image, 5 AnswerCondition, 6 NumericConstraint, 7 TextConfig). */
public final class RatingContext extends GeneratedBase implements MessageOwner {

    public static final RatingContext DEFAULT_INSTANCE = new RatingContext();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(RatingContext.class, DEFAULT_INSTANCE); }

    public int id;
    public String title = "";
    public String subtitle = "";
    public int kind;
    public boolean conditional;
    public Internal.ProtobufList constraints = emptyProtobufList();
    public int typeCase;
    public Object type;

    private RatingContext() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Because the switch subtracts one, what 5 reaches case 4 and gets a builder over
        // DEFAULT_INSTANCE; what 2 and codes past 7 return null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", ""});
            case 3:
                // A new instance separate from DEFAULT_INSTANCE, which stays the shared,
                // unmodified default.
                return new RatingContext();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without the lock; only when it is null does the
                // thread lock the class and check again before creating the parser, so one parser
                // is published.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RatingContext.class) {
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
