package unnamed;

public final class PlaybackState2 extends GeneratedBase implements MessageOwner {
    public int status_;
    public int speed_;
    public int ticks_;
    public int quality_;
    public boolean enable_;
    public boolean paused_;
    public boolean muted_;
    public boolean looping_;
    public String volume_ = "";
    public long ee_;

    private PlaybackState2() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        Object[] o;
        switch (method - 1) {
            case 0:
                return (byte) 1;
                
            case 2:
                o = new Object[]{"", "", "", "", "", "", "", "", "", "", EnumVerifiers.PLAYBACK_STATE};
                return buildMessageInfo(DEFAULT_INSTANCE, "", o);
            case 3:
                return new  PlaybackState2();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PlaybackState2.class) {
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

    private static volatile  ProtoParser PARSER;
    public static final  PlaybackState2 DEFAULT_INSTANCE = new  PlaybackState2();

    static {
        GeneratedBase.registerDefault(PlaybackState2.class, DEFAULT_INSTANCE);
    }
}
