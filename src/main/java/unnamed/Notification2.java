/*
 * Notification2 holds a kind number, a title string that starts non-null, and an untyped detail
 * field. It answers the shared integer-coded request method with new instances, wrappers of its
 * default, or one cached fcc.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Notification2 extends fcg implements MessageLiteOrBuilder {
    private Notification2() {}

    public static final Notification2 DEFAULT_INSTANCE = new Notification2();
    private static volatile Parser parser;

    public int kind = 0;

    public String title = "";

    /**
     * Declared as Object, so any type can be stored here; the field starts null.
     */
    public Object detail;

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
                // Unlike its siblings, the array passed to v also carries Counter.class, which
                // ties this message's info to the Counter type.
                Object[] info = new Object[] {"","","", Counter.class, };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 3: {
                return new Notification2();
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
                    synchronized (Notification2.class) {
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
        return null;
    }

    static {
        y(Notification2.class, DEFAULT_INSTANCE);
    }
}
