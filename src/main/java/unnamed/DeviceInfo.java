/*
 * Holds a protobuf-lite message of an int, two strings and a second int that defaults to 1. It is
 * built and parsed through the dynamicMethod hook against a DEFAULT_INSTANCE registered at class
 * load.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class DeviceInfo extends GeneratedBase implements MessageOwner {
    private static volatile  Parser PARSER;
    public static final  DeviceInfo DEFAULT_INSTANCE;
    public int ticks_;
    public String ee_ = "";
    public String host_ = "";
    public int port_ = 1;

    private DeviceInfo() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        Object[] objects;
        // Method 1 answers 1 without inspecting any field. Method values with no case fall through
        // and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objects = new Object[]{"", "", "", "", EnumVerifiers.DEVICE_INFO};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new  DeviceInfo();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new  InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }

    static {
        // DEFAULT_INSTANCE must be assigned before registerDefault, which receives it; swapping
        // these two lines would register null.
        DEFAULT_INSTANCE = new  DeviceInfo();
        GeneratedBase.registerDefault(DeviceInfo.class, DEFAULT_INSTANCE);
    }
}
