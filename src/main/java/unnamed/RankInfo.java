package unnamed;

import com.google.protobuf.Parser;

/**
 * An app's place in the favorite apps order (AppRecord.rankInfo): its position and whether it is
 * pinned. Bits of bitField0: 1 position, 2 pinned.
 */
public final class RankInfo extends GeneratedBase implements MessageOwner {
    public static final RankInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public int position;
    public boolean pinned;

    static {
        DEFAULT_INSTANCE = new RankInfo();
        GeneratedBase.registerDefault(RankInfo.class, DEFAULT_INSTANCE);
    }

    private RankInfo() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0", "position", "pinned"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001", objects);
            case 3:
                return new RankInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RankInfo.class) {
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
