package unnamed;

import com.google.protobuf.Parser;

public final class EmptyMessage extends GeneratedBase implements MessageOwner {
    private static volatile  Parser PARSER;
    public static final  EmptyMessage DEFAULT_INSTANCE;

    private EmptyMessage() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new  EmptyMessage();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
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
        DEFAULT_INSTANCE = new  EmptyMessage();
        GeneratedBase.registerDefault(EmptyMessage.class, DEFAULT_INSTANCE);
    }
}
