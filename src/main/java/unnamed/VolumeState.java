package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Volume levels of a metrics report: the level, and the further levels after it. */
public final class VolumeState extends GeneratedBase implements MessageOwner {
    public static final VolumeState DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bits;
    public int level;
    public Internal.IntList levels = emptyIntList();

    static {
        DEFAULT_INSTANCE = new VolumeState();
        GeneratedBase.registerDefault(VolumeState.class, DEFAULT_INSTANCE);
    }

    private VolumeState() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bits", "level", "levels"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1004\u0000\u0002'", objects);
            case 3:
                return new VolumeState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VolumeState.class) {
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
