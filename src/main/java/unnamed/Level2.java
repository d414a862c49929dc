package unnamed;

import com.google.protobuf.Parser;

public final class Level2 extends GeneratedBase implements MessageOwner {
    public int bitField0;
    public int value = 1;
    private static volatile  Parser PARSER;
    public static final  Level2 DEFAULT_INSTANCE;

    private Level2() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        
        switch (method - 1) {
            case 0:
                return  ((byte) 1 );
            case 2:
                Object[] objects = new Object[]{"bitField0", "value", EnumVerifiers.LEVEL};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u100c\u0000", objects);
            case 3:
                return new Level2();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Level2.class) {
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
        DEFAULT_INSTANCE = new  Level2();
        GeneratedBase.registerDefault(Level2.class, DEFAULT_INSTANCE);
    }
}
