/*
 * A survey setting as a lite protobuf message: the runtime calls dynamicMethod to get the default
 * instance, new instances, builders and the parser. Each of these is tied to DEFAULT_INSTANCE,
 * which the static block registers.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Logged form of a survey request's setting: name, values and enabled flag. */
public final class QuestionData extends GeneratedBase implements MessageOwner {

    public static final QuestionData DEFAULT_INSTANCE = new QuestionData();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(QuestionData.class, DEFAULT_INSTANCE); }

    public String name = "";
    public Internal.ProtobufList values = emptyProtobufList();
    public boolean enabled;

    private QuestionData() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // The code arrives shifted by one, so what 1 lands in case 0 and what 7 in case 6; what 2,
        // and any code outside the cases, returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new QuestionData();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the second read under the class
                // lock keeps two threads from each publishing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (QuestionData.class) {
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
