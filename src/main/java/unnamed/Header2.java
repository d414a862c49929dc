package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final  class Header2 extends GeneratedBase implements
        MessageOwner {

    public static final  Header2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    public int bitField0;
    private static volatile  Parser PARSER;
    public int totalCount;
    public Internal.ProtobufList<Session> programs = emptyProtobufList();

    private Header2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object p) {
        int one = 1;
        Object[] o;
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                o = new Object[]{"bitField0", "totalCount", "programs", Session.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b", o);
            case 3:
                return new  Header2();
                
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Header2.class) {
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
        DEFAULT_INSTANCE = new  Header2();
        GeneratedBase.registerDefault(Header2.class, DEFAULT_INSTANCE);
    }
}
