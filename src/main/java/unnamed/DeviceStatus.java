package unnamed;

import com.google.protobuf.Parser;

/**
 * Device status of the periodic analytics job (DEVICE_STATUS, signal 38; nested as the Config's
 * settings): foreground package, the player status of a matched session, whether a session is
 * matched and active, screen state, last package. Bits of bitField0 mark the fields as set: 1, 2, 4,
 * 8, 0x10, 0x20 in that order.
 */
public final class DeviceStatus extends GeneratedBase implements MessageOwner {
    public static final DeviceStatus DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public String foregroundPackage = "";
    public ConfigEntry playerStatus;
    public boolean sessionMatched;
    public boolean sessionActive;
    public boolean screenOn;
    public String lastPackage = "";

    static {
        DEFAULT_INSTANCE = new DeviceStatus();
        GeneratedBase.registerDefault(DeviceStatus.class, DEFAULT_INSTANCE);
    }

    private DeviceStatus() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0", "foregroundPackage", "playerStatus", "sessionMatched", "sessionActive",
                        "screenOn", "lastPackage"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1008\u0005", objects);
            case 3:
                return new DeviceStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
