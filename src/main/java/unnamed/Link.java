/*
 * Declares a message type that joins two Message values, source and target, with an int priority.
 * Route nests it as its link field, and dynamicMethod answers the message runtime by operation
 * code.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Link extends GeneratedBase implements MessageOwner {

    public static final Link DEFAULT_INSTANCE = new Link();

    private Link() {
    }

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Link.class, DEFAULT_INSTANCE); }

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
                return new Link();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser creation waits for the first request with operation code 7; earlier codes
                // never touch PARSER.
                Parser localPg = PARSER;
                if (localPg == null) {
                    synchronized (Link.class) {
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
     * source and target start null and priority starts at 0, so readers of an unset Link must
     * handle null ends.
     */
    public Message source;
    public Message target;
    public int priority;

}
