package unnamed;

import com.google.protobuf.Parser;

public final  class ImageStats extends GeneratedBase implements
        MessageOwner {
    public int width;
    public int height_;
    public int format;
    public boolean gg_;
    public boolean yy_;
    public boolean ee_;
    public boolean ww_;
    private static volatile  Parser PARSER;
    public static final  ImageStats DEFAULT_INSTANCE;

    private ImageStats() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        Object[] o;
        
        switch (method - 1) {
            default:
                break;
            case  0:
                return (byte) 1;
            case 2:
                o = new Object[]{"width", "height_", EnumVerifiers.IMAGE_STATS, "format", Predicate2.PREDICATE_1, "gg_", "yy_", "ee_", "ww_"};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005", o);
            case  3:
                return new  ImageStats();
            case  4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser p = PARSER;
                if (p == null) {
                    synchronized (ImageStats.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new  InstanceParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
        
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new  ImageStats();
        GeneratedBase.registerDefault(ImageStats.class, DEFAULT_INSTANCE);
    }
}
