/*
 * A protobuf lite message holding a question's list of rules. Its runtime behaviour lives in
 * dynamicMethod, which answers codes passed by the base class. Code 1 returns byte 1, 3 the
 * message info, 4 a new empty instance, 5 a builder, 6 the default instance and 7 the shared
 * parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** The rules (answer choices) of a question: Rule items. */
public final class Extent extends GeneratedBase implements MessageOwner {

    public static final Extent DEFAULT_INSTANCE = new Extent();
    /**
     * A second name for the same default object, not a separate instance.
     */
    public static final Extent defaultInstance = DEFAULT_INSTANCE;

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Extent.class, DEFAULT_INSTANCE); }

    public Internal.ProtobufList data = emptyProtobufList();

    /**
     * Private, so new instances come only from dynamicMethod code 4 or the default.
     */
    private Extent() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new Extent();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local, then checked again under the class
                // lock, so racing threads create only one parser and all of them see it fully
                // built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Extent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Any code without a case, 2 among them, gives null.
        return null;
    }
}
