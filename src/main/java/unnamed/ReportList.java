/*
 * Holds a repeated list of reports as a protobuf-lite message, and its info array names
 * ReportMessage as the class that v receives. The other ops return a constant 1, a new instance,
 * an fcb wrapper, the default instance, or the fcc parser that is built once.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReportList extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ReportList DEFAULT_INSTANCE = new ReportList();

    /**
     * Starts as the shared empty list, so a new ReportList has zero reports rather than a null
     * list.
     */
    public Internal.ProtobufList reports = emptyProtobufList();

    private ReportList() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{
                        "", ReportMessage.class
                };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new ReportList();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // First checked without the lock; the re-check under the class lock keeps
                // concurrent first calls from storing two parsers.
                if (pt == null) {
                    synchronized (ReportList.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            // Any op outside 1 and 3 to 7 returns null with no side effect.
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE already exists when this runs, so y receives a built instance.
        y(ReportList.class, DEFAULT_INSTANCE);
    }
}
