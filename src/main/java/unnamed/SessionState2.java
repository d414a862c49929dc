/*
 * Defines a message type holding a nested TimingInfo and an integer version; dynamicMethod answers
 * integer codes with metadata, instances, builders, the default instance or one shared parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class SessionState2 extends GeneratedBase implements MessageOwner {
    public static final SessionState2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Null until assigned; version starts at 0.
     */
    public TimingInfo location;
    public int version;

    private SessionState2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SessionState2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    // The lock is the class object, so every thread building the parser contends
                    // on the same monitor; the second null check stops a duplicate.
                    synchronized (SessionState2.class) {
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
        // Created during class initialization, before dynamicMethod can return it.
        SessionState2 instance = new SessionState2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(SessionState2.class, instance);
    }
}
