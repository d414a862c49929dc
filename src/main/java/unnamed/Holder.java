/*
 * Declares a message type that pairs an int index with a nested Item, and answers the message
 * runtime through dynamicMethod's switch on the operation code less one.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Holder extends GeneratedBase implements MessageOwner {

    public static final Holder DEFAULT_INSTANCE = new Holder();

    /**
     * With the constructor private, Holder objects are made only inside this class, in the
     * DEFAULT_INSTANCE initializer and in case 3.
     */
    private Holder() {
    }

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Holder.class, DEFAULT_INSTANCE); }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object dynamicMethod(int what, Object value) {
        Object[] fields;
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                fields = new Object[] { "", "" };
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Holder();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localPg = PARSER;
                if (localPg == null) {
                    synchronized (Holder.class) {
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

    public int index;
    /**
     * item has no initializer and stays null until set, while index starts at 0.
     */
    public Item item;

}
