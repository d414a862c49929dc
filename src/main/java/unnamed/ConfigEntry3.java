/*
 * Holds one configuration entry as a protobuf-lite message: an index, an enabled flag, a key, a
 * nested PageSnapshot, a nested FlagRecord and a repeated extras list. Op 1 always returns 1
 * because no memoized state is kept, op 4 builds a new instance, op 6 returns the shared default,
 * and op 7 builds the fcc parser once and caches it.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ConfigEntry3 extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ConfigEntry3 DEFAULT_INSTANCE = new ConfigEntry3();

    public int index;
    /**
     * The nested messages stay null until assigned; neither the constructor nor the field
     * declarations set them.
     */
    public PageSnapshot settings;
    public boolean enabled;
    public FlagRecord timing;
    /**
     * The key starts as "" and extras as the shared empty list, so new instances never begin with
     * null in either field.
     */
    public String key = "";
    public Internal.ProtobufList extras = emptyProtobufList();

    private ConfigEntry3() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{
                        "", "", "",
                        "", "", ""
                };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new ConfigEntry3();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // The re-read under the class lock stops a second fcc from replacing one that
                // another thread has just stored.
                if (pt == null) {
                    synchronized (ConfigEntry3.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            // Unlisted ops return null and change no state.
            default:
                return null;
        }
    }

    static {
        // Passes the class together with its already built default instance to y when the class is
        // initialized.
        y(ConfigEntry3.class, DEFAULT_INSTANCE);
    }
}
