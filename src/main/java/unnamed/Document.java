package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Document extends GeneratedBase implements MessageOwner {
    public static final  Document DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private static volatile  Parser PARSER;
    public int flags;
    public  ChannelEventMessage view;
    public  DeviceInfo device;
    public  Layout layout;
    public  ImageStats stats_;
    public  DocumentMeta meta_;
    public  DocumentTitle title_;

    private Document() {
        Internal.ProtobufList byteStringImpl = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int method, Object p) {
        int one = 1;
        Object[] o;
        
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
                
            case 2:
                o = new Object[]{"flags", "stats_", "view", "meta_", "title_", "device", "layout"};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005", o);
            case 3:
                return new  Document();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Document.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new  InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        memoizedIsInitialized = p == null ? (byte) 0 : (byte) one;
        return null;
    }

    static {
        DEFAULT_INSTANCE = new  Document();
        GeneratedBase.registerDefault(Document.class, DEFAULT_INSTANCE);
    }
}
