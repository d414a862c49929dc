package unnamed;

import com.google.protobuf.Parser;


/**
 * Playback part of an analytics signal (SignalBuilderBase's metadata, nested as the Profile's
 * title): the status (ConfigSignalBuilder sets 4). Bit 4 of bitField marks it as set.
 */
public final class PlaybackInfo extends GeneratedBase implements MessageOwner {
    public static final PlaybackInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField;
    public int status;

    static {
        DEFAULT_INSTANCE = new PlaybackInfo();
        GeneratedBase.registerDefault(PlaybackInfo.class, DEFAULT_INSTANCE);
    }

    private PlaybackInfo() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField", "status"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1004\u0002", objects);
            case 3:
                return new PlaybackInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PlaybackInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
