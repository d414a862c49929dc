/*
 * Nested pairs an int sequence with a Wrapper2 and answers integer-coded requests from the same
 * dispatch method. It returns new Nested objects, wrappers of its default instance, or a parser
 * created once and shared.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Nested extends fcg implements MessageLiteOrBuilder {
    /**
     * Private, so outside code reaches instances only through DEFAULT_INSTANCE or the new-instance
     * code of a.
     */
    private Nested() {}

    public static final Nested DEFAULT_INSTANCE = new Nested();
    private static volatile Parser parser;

    public int sequence;

    public Wrapper2 wrapper;

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] info = new Object[] {"","",};
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 3: {
                return new Nested();
            }
            case 4: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser pp = parser;
                if (pp == null) {
                    synchronized (Nested.class) {
                        pp = parser;
                        if (pp == null) {
                            pp = new fcc(DEFAULT_INSTANCE);
                            parser = pp;
                        }
                    }
                }
                return pp;
            }
        }
        // Any code outside 1 through 7 ends here; for example, method 0 gives switch value -1 and
        // returns null.
        return null;
    }

    static {
        y(Nested.class, DEFAULT_INSTANCE);
    }
}
