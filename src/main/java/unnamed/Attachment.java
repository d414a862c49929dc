package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Attachment extends GeneratedBase implements MessageOwner {
    public static final Attachment DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int priority;
    public int retries;
    public Internal.IntList policy = emptyIntList();
    public String token = "";
    public String url = "";
    public Internal.ProtobufList expiry = emptyProtobufList();

    private Attachment() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"priority", "retries", "policy", "token", "url"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0004\u0002\u0004\u0003\u0027\u0004\u0008\u0005\u0008", objects);
            case 3:
                return new Attachment();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Attachment.class) {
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
        Attachment instance = new Attachment();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Attachment.class, instance);
    }
}
