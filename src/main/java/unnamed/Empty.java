package unnamed;

import com.google.protobuf.Parser;

public final class Empty extends GeneratedBase implements MessageOwner {

    public static final Empty DEFAULT_INSTANCE = new Empty();

    private Empty() {
    }

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Empty.class, DEFAULT_INSTANCE); }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object dynamicMethod(int what, Object value) {
        Object[] fields;
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                fields = null;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", fields);
            case 3:
                return new Empty();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localPg = PARSER;
                if (localPg == null) {
                    synchronized (Empty.class) {
                        localPg = PARSER;
                        if (localPg == null) {
                             localPg = new InstanceParser(DEFAULT_INSTANCE);
                             PARSER = localPg;
                        }
                    }
                }
                return localPg;
        }
        return null;
    }
}
