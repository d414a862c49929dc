package unnamed;

import com.google.protobuf.Internal;

public final class ConfigEntry3 extends fcg implements fdn {
    private static volatile fdt PARSER;
    public static final ConfigEntry3 DEFAULT_INSTANCE = new ConfigEntry3();

    public int index;
    public PageSnapshot settings;
    public boolean enabled;
    public FlagRecord timing;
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
                        "index", "settings", "enabled",
                        "timing", "key", "extras"
                };
                return v(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u0007"
                        + "\u0003\u1009\u0001\u0004\u0208\u0005\u021a", info);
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
                fdt pt = PARSER;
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
            default:
                return null;
        }
    }

    static {
        y(ConfigEntry3.class, DEFAULT_INSTANCE);
    }
}
