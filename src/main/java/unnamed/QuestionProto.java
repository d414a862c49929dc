/*
 * A logged survey question as a lite protobuf message, answering the runtime's requests through
 * dynamicMethod. Its fields mirror RatingContext one for one, with typeCase and type holding the
 * oneof. Every instance, builder and parser it returns derives from DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Logged form of a survey question (RatingContext). */
public final class QuestionProto extends GeneratedBase implements MessageOwner {

    public static final QuestionProto DEFAULT_INSTANCE = new QuestionProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(QuestionProto.class, DEFAULT_INSTANCE); }

    public int id;
    public String title = "";
    public String subtitle = "";
    public int kind;
    public boolean conditional;
    public Internal.ProtobufList constraints = emptyProtobufList();
    public int typeCase;
    public Object type;

    private QuestionProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Subtracting one maps what 1 to case 0 and what 6 to case 5, which returns
        // DEFAULT_INSTANCE; unlisted codes, what 2 among them, return null.
        switch (what - 1) {
            case 0:
                // The byte 1 answers the runtime that the message is initialized.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", "", ""});
            case 3:
                // A fresh mutable instance, so DEFAULT_INSTANCE itself stays shared and unchanged.
                return new QuestionProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made at most once: the unlocked read serves the common case, and
                // the reread under the class lock settles a race.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (QuestionProto.class) {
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
