/*
 * Record4 carries two ints around a ProfileHolder. Through its dispatch method a, it gives out new
 * instances, fcb wrappers of the shared default, the default itself, or a parser built at most
 * once per class.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Record4 extends fcg implements MessageLiteOrBuilder {
    private Record4() {}

    /**
     * Created before the static block runs, because static initializers run in source order, so y
     * receives a non-null default.
     */
    public static final Record4 DEFAULT_INSTANCE = new Record4();
    private static volatile Parser parser;

    public int flags;

    public ProfileHolder profile;

    public int length;

    @Override
    protected final Object a(int method, Object arg) {
        // Subtracting 1 makes the first valid code 1; code 3 reaches case 2, which hands the
        // default and an info array to v.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] info = new Object[] {"","","",};
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 3: {
                return new Record4();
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
                    synchronized (Record4.class) {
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
        y(Record4.class, DEFAULT_INSTANCE);
    }
}
