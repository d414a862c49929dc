package unnamed;

import com.google.protobuf.Parser;

public final  class Motion extends GeneratedBase implements
        MessageOwner {
    private int bitField0_;
    private float uu_;
    private float ee_;
    private long ii_;
    private long tt_;
    public static final  Motion DEFAULT_INSTANCE;
    private static volatile  Parser PARSER;

    private Motion() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "uu_", "ee_", "ii_", "tt_"};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1002\u0002\u0004\u1002\u0003", objects);
            case 3:
                return new  Motion();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Motion.class) {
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

    // Each of these marks its field as present and sets it to zero.
    public static void clearII(Motion motion) {
        motion.bitField0_ |= 4;
        motion.ii_ = 0L;
    }

    public static void clearTT(Motion motion) {
        motion.bitField0_ |= 8;
        motion.tt_ = 0L;
    }

    public static void clearUU(Motion motion) {
        motion.bitField0_ |= 1;
        motion.uu_ = 0.0f;
    }

    public static void clearEE(Motion motion) {
        motion.bitField0_ |= 2;
        motion.ee_ = 0.0f;
    }

    static {
        DEFAULT_INSTANCE = new  Motion();
        GeneratedBase.registerDefault(Motion.class, DEFAULT_INSTANCE);
    }
}
