/*
 * Wraps a single name string as a protobuf-lite message. Op 1 returns a constant 1, op 3 builds
 * the field info with v from a one-entry array, op 4 and op 6 give a new or the shared instance,
 * and op 7 returns a parser that is built once.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NameHolder extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final NameHolder DEFAULT_INSTANCE = new NameHolder();

    /**
     * Starts as "" so that an unset name reads as empty text rather than null.
     */
    public String name = "";

    private NameHolder() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{
                        ""
                };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new NameHolder();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // The volatile read avoids locking after the first call; the second check inside
                // the lock keeps the parser unique.
                if (pt == null) {
                    synchronized (NameHolder.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            // Unlisted ops return null.
            default:
                return null;
        }
    }

    static {
        // Passes the class and its default instance to y once, during class initialization.
        y(NameHolder.class, DEFAULT_INSTANCE);
    }
}
