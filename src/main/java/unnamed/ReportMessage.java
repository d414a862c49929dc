/*
 * Holds one report as a protobuf-lite message: two flags, priority and retry counts, user,
 * session, platform, version and region strings, and a repeated details list. ItemContainer is the
 * only class named in the array that v receives. Op 1 returns a constant 1 because no memoized
 * state is kept.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReportMessage extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();

    public boolean enabled;
    public boolean verified;
    public int priority;
    public int retries;
    /**
     * Each string field starts as "" and details as the shared empty list, so a new report has no
     * null fields apart from those the caller assigns later.
     */
    public String userId = "";
    public String sessionId = "";
    public Internal.ProtobufList details = emptyProtobufList();
    public String platform = "";
    public String appVersion = "";
    public String region = "";

    private ReportMessage() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{
                        "", "", "", ItemContainer.class,
                        "", "", "", "",
                        "", "", ""
                };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new ReportMessage();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // The volatile field is read without locking. Only a missing parser takes the
                // lock, and the field is read again there so that only one fcc is created.
                if (pt == null) {
                    synchronized (ReportMessage.class) {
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
        // Passes the class and its already built default instance to y at class initialization.
        y(ReportMessage.class, DEFAULT_INSTANCE);
    }
}
