/*
 * Defines a message type with host, path and query strings and an integer status; dynamicMethod
 * dispatches integer codes to message info, fresh instances, builders, the default instance and a
 * parser shared across threads.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Identity extends GeneratedBase implements MessageOwner {
    public static final Identity DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String host = "";
    public String path = "";
    public String query = "";
    /**
     * The only non-string field; it starts at 0.
     */
    public int status;

    private Identity() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new four-entry array goes to newMessageInfo on each call, along with
                // DEFAULT_INSTANCE and the descriptor string.
                Object[] objects = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Identity();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Identity.class) {
                        con = PARSER;
                        // Rechecked under the lock so a thread that waited does not replace a
                        // parser another thread just created.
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
        Identity instance = new Identity();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Identity.class, instance);
    }
}
