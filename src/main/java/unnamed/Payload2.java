package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Payload2 extends GeneratedBase implements MessageOwner {
    public static final Payload2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String author = "";
    public Object content;
    public Document4 document;
    public Internal.ProtobufList deadline = emptyProtobufList();
    public int height;
    public int style;
    public String summary = "";
    public int total;
    public int width;
    public boolean enabled;

    private Payload2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"content", "style", "author", "document", Record4.class, Container2.class, Attachment.class, Credentials.class, "height", "summary", "total", "width", "enabled"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0001\u0000\u0001\u000c\u000b\u0000\u0000\u0000\u0001\u0008\u0002\u0009\u0004\u003c\u0000\u0005\u003c\u0000\u0006\u003c\u0000\u0007\u003c\u0000\u0008\u0004\u0009\u0008\n\u0004\u000b\u0004\u000c\u0007", objects);
            case 3:
                return new Payload2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Payload2.class) {
                        con = PARSER;
                        if (con == null) {
                            con = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = con;
                        }
                    }
                }
                return con;
        }
        return null;
    }

    static {
        Payload2 instance = new Payload2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Payload2.class, instance);
    }
}
