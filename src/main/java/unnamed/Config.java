package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final  class Config extends GeneratedBase implements
        MessageOwner {
    public static final  Config DEFAULT_INSTANCE;
    public int flag;
    private byte memoizedIsInitialized = 2;
    private static volatile  Parser PARSER;
    public int count;
    public  Profile profile;
    public  DeviceStatus settings;
    public  Request request;
    public  PlaybackState2 playback;
    public  Label xx_;
    public  ConfigAttachment ll_;

    private Config() {
        Internal.ProtobufList byteStringImpl = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int method, Object p2) {
        
        Object[] objects;
        int one = 1;
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                objects = new Object[]{"flag", "profile", "request", "settings", "playback", "count", Predicate2.PREDICATE_0, "xx_", "ll_"};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u100c\u0005\u0006\u1009\u0004\u0007\u1009\u0006", objects);
            case 3:
                return new  Config();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser config = PARSER;
                if (config == null) {
                    synchronized (Config.class) {
                        config = PARSER;
                        if (config == null) {
                            config = new  InstanceParser(DEFAULT_INSTANCE);
                            PARSER = config;
                        }
                    }
                }
                return config;
        
        }
        byte o;
        o = p2 == null ? (byte) 0 : (byte) one;
        memoizedIsInitialized = o;
        return null;
    }

    static {
        DEFAULT_INSTANCE = new  Config();
        GeneratedBase.registerDefault(Config.class, DEFAULT_INSTANCE);
    }
}
