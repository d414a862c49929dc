/*
 * Holds a repeated list of items as a protobuf-lite message, and its info array names TimingInfo2
 * as the class that v receives. Other ops return a constant 1, a new list, an fcb wrapper, the
 * default instance, or the parser that is created once.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimingList extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final TimingList DEFAULT_INSTANCE = new TimingList();

    /**
     * Starts as the shared empty list, so an empty TimingList has zero items rather than a null
     * list.
     */
    public Internal.ProtobufList items = emptyProtobufList();

    private TimingList() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{"", TimingInfo2.class};
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new TimingList();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // The lock is taken only while the parser is missing, and the re-read inside the
                // lock stops a duplicate fcc.
                if (pt == null) {
                    synchronized (TimingList.class) {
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
        // DEFAULT_INSTANCE is assigned before this block, so y receives a built instance.
        y(TimingList.class, DEFAULT_INSTANCE);
    }
}
