package unnamed;

import com.google.protobuf.Internal;

public final class Profile3 extends GeneratedBase implements MessageOwner {
    public static final Profile3 DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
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
                Object[] objects = {"", "", "", "", "", "", Payload2.class, "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Profile3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser con = PARSER;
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
