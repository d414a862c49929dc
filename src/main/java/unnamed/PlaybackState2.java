package unnamed;

import com.google.protobuf.Parser;

public final class PlaybackState2 extends GeneratedBase implements MessageOwner {
    public int status;
    public int speed;
    public int volume;
    public int quality;
    public boolean enabled;
    public boolean paused;
    public boolean muted;
    public boolean looping;
    public String label = "";
    public long positionMillis;

    private PlaybackState2() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        Object[] o;
        switch (method - 1) {
            case 0:
                return (byte) 1;
                
            case 2:
                o = new Object[]{"status", "label", "enabled", "paused", "positionMillis", "muted", "looping", "volume", "speed", "quality", EnumVerifiers.PLAYBACK_STATE};
                return buildMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1002\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1004\u0006\u0008\u1004\u0007\u0009\u100c\u0008", o);
            case 3:
                return new  PlaybackState2();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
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

    private static volatile  Parser PARSER;
    public static final  PlaybackState2 DEFAULT_INSTANCE = new  PlaybackState2();

    static {
        GeneratedBase.registerDefault(PlaybackState2.class, DEFAULT_INSTANCE);
    }
}
