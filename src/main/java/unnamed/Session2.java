/*
 * Declares a message type that holds a Message detail, a nested Profile2 and an int flags, and
 * answers the message runtime through dynamicMethod; Snapshot nests it as session.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Session2 extends GeneratedBase implements MessageOwner {

    public static final Session2 DEFAULT_INSTANCE = new Session2();

    private Session2() {
    }

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Session2.class, DEFAULT_INSTANCE); }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object dynamicMethod(int what, Object value) {
        Object[] fields;
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                fields = new Object[] { "", "", "" };
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Session2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localPg = PARSER;
                if (localPg == null) {
                    synchronized (Session2.class) {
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

    /**
     * detail and profile start null and flags starts at 0, so an unset Session2 has no profile
     * strings to read until profile is assigned.
     */
    public Message detail;
    public Profile2 profile;
    public int flags;

}
