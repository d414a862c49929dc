package unnamed;

import com.google.protobuf.Parser;

public final class FeedbackInfo extends GeneratedBase implements MessageOwner {
    public static final FeedbackInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String description;
    public boolean enabled;
    public String title;

    static {
        FeedbackInfo defaultInstance = new FeedbackInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedBase.registerDefaultInstance(FeedbackInfo.class, defaultInstance);
    }

    private FeedbackInfo() {
        title = "";
        description = "";
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "description";
                objArr[1] = "enabled";
                objArr[2] = "title";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0208", objArr);
            case 3:
                return new FeedbackInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (FeedbackInfo.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                return null;
        }
    }
}
