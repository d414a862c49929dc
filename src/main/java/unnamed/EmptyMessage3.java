package unnamed;

import com.google.protobuf.Parser;

public final class EmptyMessage3 extends GeneratedBase implements MessageOwner {
    public static final EmptyMessage3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private EmptyMessage3() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new EmptyMessage3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (EmptyMessage3.class) {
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
        EmptyMessage3 instance = new EmptyMessage3();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EmptyMessage3.class, instance);
    }
}
