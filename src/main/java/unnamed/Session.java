package unnamed;

import com.google.protobuf.Parser;

public final  class Session extends ExtendableBase implements
        MessageOwner {
    public static final  Session DEFAULT_INSTANCE;

    public  Level2 level;
    public boolean active;
    public String id = "";
    public String userName = "";
    public int priority;
    public  EmptyMessage optionalMarker;
    public int bits;
    public boolean hasOptionalValue;
    public  Motion motion;
    private byte memoizedIsInitialized = 2;
    private static volatile  Parser PARSER;

    private Session() {
        Object defaults = extensions; // ExtendableMessage's shared empty extension set (FieldSet)
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        int one = 1;
        Object[] o;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                o = new Object[]{"bits", "id", "priority", EnumVerifiers.SESSION, "motion", "optionalMarker", "level", "userName", "active", "hasOptionalValue"};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100c\u0002\u0003\u1009\u0003\u0004\u1009\u0004\u0005\u1009\u0005\u0006\u1008\u0006\u0007\u1007\u0008\u0008\u1007\u0009", o);
            case 3:
                return new  Session();
            case 4:
                return new  ProtoBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Session.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new  InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        byte b2;
        b2 = b == null ? (byte) 0 : (byte) one;
        memoizedIsInitialized = b2;
        return null;
    }

    static {
        DEFAULT_INSTANCE = new  Session();
        GeneratedBase.registerDefault(Session.class, DEFAULT_INSTANCE);
    }
}
