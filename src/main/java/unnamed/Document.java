package unnamed;

import com.google.protobuf.Internal;

public final class Document extends GeneratedBase implements MessageOwner {
    public static final  Document DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    private static volatile  ProtoParser PARSER;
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
                o = new Object[]{"", "", "", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", o);
            case 3:
                return new  Document();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                ProtoParser parser = PARSER;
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
