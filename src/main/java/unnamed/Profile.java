package unnamed;

import com.google.protobuf.Parser;

public final  class Profile extends GeneratedBase implements
        MessageOwner {
    public int version;
    public PlaybackInfo title;
    public  Document document;
    private byte memoizedIsInitialized = 2;
    private static volatile  Parser PARSER;
    public static final  Profile DEFAULT_INSTANCE;

    private Profile() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object p) {
        Object[] objects;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                objects = new Object[]{"version", "title", "document"};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new  Profile();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Profile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new  InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        
        }
        byte bv = p == null ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = bv;
        return null;
    }

    static {
        DEFAULT_INSTANCE = new  Profile();
        GeneratedBase.registerDefault(Profile.class, DEFAULT_INSTANCE);
    }
}
