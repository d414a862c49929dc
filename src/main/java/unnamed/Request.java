package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final  class Request extends GeneratedBase implements
        MessageOwner {
    public int bitField0;
    public  PreviewSettings previewSettings;
    public  Header2 watchNext;
    private byte memoizedIsInitialized = 2;
    public boolean isDefaultLauncher;
    public  Option partnerWidget;
    public String viewHandlerPackage = "";
    public  UserFcSettings userFcSettings;
    public Internal.ProtobufList<AppRecord> apps = emptyProtobufList();
    private static volatile  Parser PARSER;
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
                o = new Object[]{"bitField0", "isDefaultLauncher", "viewHandlerPackage", "apps", AppRecord.class, "watchNext", "partnerWidget", "previewSettings", "userFcSettings"};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1007\u0000\u0002\u1008\u0001\u0003\u001b\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u1009\u0005\u0007\u1009\u0006", o);
            case  3:
                return new  Request();
            case  4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                
                Parser parser = PARSER;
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
