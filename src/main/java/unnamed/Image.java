/*
 * Image-choice question settings as a protobuf-lite message: a count, rules held in an Extent, and
 * a bit field, all reached by the library through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Image-choice question type: count and rules. */
public final class Image extends GeneratedBase implements MessageOwner {

    public static final Image DEFAULT_INSTANCE = new Image();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Image.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public int count;
    /**
     * Null in a new or default message until set.
     */
    public Extent rules;

    private Image() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Case numbers are the code minus one: code 4 (new mutable instance) is case 3 and returns
        // a fresh Image.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new Image();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Once the volatile field is set, callers return it without locking.
                if (parser == null) {
                    synchronized (Image.class) {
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
