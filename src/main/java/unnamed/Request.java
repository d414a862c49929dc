package unnamed;

import com.google.protobuf.Internal;

public final  class Request extends GeneratedBase implements
        MessageOwner {
    public int ticks_;
    public  RequestPriority priority_;
    public  Header2 notification_;
    private byte memoizedIsInitialized = 2;
    public boolean enabled_;
    public  Option option_;
    public String name_ = "";
    public  RequestKey key_;
    public Internal.ProtobufList value_ = emptyProtobufList();
    private static volatile  ProtoParser PARSER;
    public static final  Request DEFAULT_INSTANCE;

    private Request() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        int one = 1;
        Object[] o;
        
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                o = new Object[]{"", "", "", "", RequestItem.class, "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", o);
            case  3:
                return new  Request();
            case  4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Request.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;

        }
        memoizedIsInitialized = b == null ? (byte) 0 : (byte) one;
        return null;
    }

    static {
        DEFAULT_INSTANCE = new  Request();
        GeneratedBase.registerDefault(Request.class, DEFAULT_INSTANCE);
    }
}
