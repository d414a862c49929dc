package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final  class Option extends GeneratedBase implements
        MessageOwner {
    public static final  Option DEFAULT_INSTANCE;
    private static volatile  Parser PARSER;
    public int bitField0;
    public String title = "";
    public Internal.ProtobufList<String> packages = emptyProtobufList();

    private Option() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        Object[] objects;
        
        switch (method - 1) {
        
            case 0:
                return (byte) 1;
            case 2:
                objects = new Object[]{"bitField0", "title", "packages"};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001a", objects);
            case  3:
                return new  Option();
            case  4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Option.class) {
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
        DEFAULT_INSTANCE = new  Option();
        GeneratedBase.registerDefault(Option.class, DEFAULT_INSTANCE);
    }
}
