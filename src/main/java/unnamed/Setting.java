/*
 * Setting keeps a label, an enabled flag and a repeated mode list. It answers integer-coded
 * requests with new instances, fcb wrappers of its default, the default itself, or a shared,
 * lazily built fcc.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Setting extends fcg implements MessageLiteOrBuilder {
    private Setting() {}

    public static final Setting DEFAULT_INSTANCE = new Setting();
    private static volatile Parser parser;

    public String label = "";

    public boolean enabled;

    /**
     * Starts as the list from emptyProtobufList rather than null, so reading mode on a new Setting
     * needs no null check.
     */
    public Internal.ProtobufList mode = emptyProtobufList();

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0: {
                // Code 1 always yields the byte 1 and code 2 always yields null, whatever arg
                // holds, since arg is never read.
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
                return new Setting();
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
                    synchronized (Setting.class) {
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
        y(Setting.class, DEFAULT_INSTANCE);
    }
}
