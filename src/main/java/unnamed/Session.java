package unnamed;

public final  class Session extends ExtendableBase implements
        MessageOwner {
    public static final  Session DEFAULT_INSTANCE;

    public  Level2 ll_;
    public boolean aa_;
    public String ee_ = "";
    public String oo_ = "";
    public int kk_;
    public  EmptyMessage ii_;
    public int bb_;
    public boolean ss_;
    public  Motion hh_;
    private byte memoizedIsInitialized = 2;
    private static volatile  ProtoParser PARSER;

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
                o = new Object[]{"", "", "", EnumVerifiers.SESSION, "", "", "", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", o);
            case 3:
                return new  Session();
            case 4:
                return new  ProtoBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                ProtoParser parser = PARSER;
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
