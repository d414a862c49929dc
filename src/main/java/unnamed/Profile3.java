package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Profile3 extends GeneratedBase implements MessageOwner {
    public static final Profile3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Flag2 options;
    public PromptSetting owner;
    public Identity identity;
    public PromptStatus frame;
    public int revision;
    public Flag2 invitation;
    public ToggleOptions toggles;
    public Internal.ProtobufList timeout = emptyProtobufList();
    public Internal.IntList mode = emptyIntList();

    private Profile3() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"options", "owner", "identity", "frame", "revision", "invitation", "toggles", "timeout", Payload2.class, "mode"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0009\u0000\u0000\u0001\u0009\u0009\u0000\u0002\u0000\u0001\u0009\u0002\u0009\u0003\u0009\u0004\u0009\u0005\u0004\u0006\u0009\u0007\u0009\u0008\u001b\u0009\u0027", objects);
            case 3:
                return new Profile3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Profile3.class) {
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
        Profile3 instance = new Profile3();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Profile3.class, instance);
    }
}
