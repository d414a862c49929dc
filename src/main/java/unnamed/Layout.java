/*
 * Defines a protobuf-lite message with three ints and a repeated list. It registers its default
 * instance at class load and serves schema, instances, builders and a cached parser from
 * dynamicMethod.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class  Layout extends GeneratedBase implements
        MessageOwner {
    private static volatile  Parser PARSER;
    public static final  Layout DEFAULT_INSTANCE;
    public int page_;
    public int message_;
    public int channel_;
    /**
     * Each new Layout, including those made by dynamicMethod, starts with the library's empty list
     * rather than null, so readers need no null check.
     */
    public Internal.ProtobufList credential_ = emptyProtobufList();

    private Layout() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        Object[] o;

        switch (method - 1) {
            default:
                break;
            case  0:
                return (byte) 1;
            case 2:
                // DeviceInfo.class travels in the object array next to the field names, naming the
                // message type of the repeated field's elements.
                o = new Object[]{"", "", "", "", DeviceInfo.class};
                return buildMessageInfo(DEFAULT_INSTANCE, "", o);
            case  3:
                return new  Layout();
            case  4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Layout.class) {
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
        DEFAULT_INSTANCE = new  Layout();
        GeneratedBase.registerDefault(Layout.class, DEFAULT_INSTANCE);
    }
}
