/*
 * Models a two-int protobuf-lite message, with both fields defaulting to 0. Its dynamicMethod
 * answers the runtime's requests for schema, instances, builder, default and parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final  class Dimensions2 extends GeneratedBase implements
        MessageOwner {
    public static final  Dimensions2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int width_;
    public int height_;

    private Dimensions2() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        
        // The default branch sits first but still catches only method values that have no case;
        // those fall out and return null, so case order does not change dispatch.
        switch (method - 1) {
            default:
                break;
            case  0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case  3:
                return new  Dimensions2();
            case  4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                // Double-checked lazy creation: without the second null check inside the lock, two
                // threads could each build and publish an InstanceParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Dimensions2.class) {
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

    static {
        DEFAULT_INSTANCE = new  Dimensions2();
        GeneratedBase.registerDefault(Dimensions2.class, DEFAULT_INSTANCE);
    }
}
