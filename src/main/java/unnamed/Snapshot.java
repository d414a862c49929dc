/*
 * Declares a message type that nests a Cursor2 and a Session2 with an int revision. Document2
 * holds it as snapshot, which makes a chain from Document2 to Snapshot to Session2 to Profile2.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Snapshot extends GeneratedBase implements MessageOwner {

    public static final Snapshot DEFAULT_INSTANCE = new Snapshot();

    private Snapshot() {
    }

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Snapshot.class, DEFAULT_INSTANCE); }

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
                return new Snapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localPg = PARSER;
                if (localPg == null) {
                    synchronized (Snapshot.class) {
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
     * cursor and session start null and revision starts at 0, so each step down that chain needs
     * its own null check.
     */
    public Cursor2 cursor;
    public Session2 session;
    public int revision;

}
