package unnamed;

import com.google.protobuf.Parser;

/**
 * The user's preview settings in the daily home screen report (Request.previewSettings): video and
 * audio previews enabled. Bits of bits: 1 video, 2 audio.
 */
public final class PreviewSettings extends GeneratedBase implements MessageOwner {
    public static final PreviewSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bits;
    public boolean video;
    public boolean audio;

    static {
        DEFAULT_INSTANCE = new PreviewSettings();
        GeneratedBase.registerDefault(PreviewSettings.class, DEFAULT_INSTANCE);
    }

    private PreviewSettings() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bits", "video", "audio"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", objects);
            case 3:
                return new PreviewSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PreviewSettings.class) {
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
