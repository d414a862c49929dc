/*
 * Counter carries one public int field and a request method, a, that maps an integer code to a
 * constant, null, a fresh empty Counter, an fcb or fcc wrapping the shared default, or the default
 * itself. DEFAULT_INSTANCE and the lazily made parser are static state shared by every caller.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Counter extends fcg implements MessageLiteOrBuilder {
    private Counter() {}

    public static final Counter DEFAULT_INSTANCE = new Counter();
    private static volatile Parser parser;

    public int total;

    @Override
    protected final Object a(int method, Object arg) {
        // Codes start at 1: code 1 lands on case 0 and code 7 on case 6, while code 0 or 8 matches
        // no case and falls through to return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] info = new Object[] {"",};
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 3: {
                return new Counter();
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
                    synchronized (Counter.class) {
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
        y(Counter.class, DEFAULT_INSTANCE);
    }
}
