/*
 * Holds a named timing record as a protobuf-lite message: a kind, start and end values and a
 * count. Op 3 passes a five-entry info array to v, and ops 4, 6 and 7 return a new instance, the
 * shared default, and a parser that is built once and then reused.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimingInfo2 extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TimingInfo2 DEFAULT_INSTANCE = new TimingInfo2();

    /**
     * The name starts as "" and the numeric fields start at 0, so a new record reads as empty and
     * all zero.
     */
    public String name = "";
    public int kind;
    public long startMillis;
    public long endMillis;
    public int count;

    private TimingInfo2() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{"", "", "", "", ""};
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new TimingInfo2();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // Double-checked locking: the second read under the class lock keeps one fcc even
                // when two threads call this for the first time together.
                if (pt == null) {
                    synchronized (TimingInfo2.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            // Any op not handled above returns null and changes nothing.
            default:
                return null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is built, so y receives a built instance.
        y(TimingInfo2.class, DEFAULT_INSTANCE);
    }
}
