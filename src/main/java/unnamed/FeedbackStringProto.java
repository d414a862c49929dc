package unnamed;

import com.google.protobuf.Parser;

public final class FeedbackStringProto extends GeneratedBase implements MessageOwner {
    public static final FeedbackStringProto defaultInstance;
    private static volatile Parser parser;
    public String value = "";
    
    static {
        GeneratedBase.registerDefault(FeedbackStringProto.class, defaultInstance = new FeedbackStringProto());
    }
    
    private FeedbackStringProto() {
    }
    
    @Override
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2: {
                Object objects[] = new Object[1];
                objects[0] = "value";
                return GeneratedBase.newMessageInfo(FeedbackStringProto.defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            }
            case 3: {
                return new FeedbackStringProto();
            }
            case 4: {
                return new MessageBuilder(FeedbackStringProto.defaultInstance);
            }
            case 5: {
                return FeedbackStringProto.defaultInstance;
            }
            case 6: {
                Parser parser = FeedbackStringProto.parser;
                if (parser == null) {
                    synchronized (FeedbackStringProto.class) {
                        parser = FeedbackStringProto.parser;
                        if (parser == null) {
                            parser = new InstanceParser(FeedbackStringProto.defaultInstance);
                            FeedbackStringProto.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
