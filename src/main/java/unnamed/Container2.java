/*
 * Defines a message type holding an integer index and a nested ProfileHolder; its dynamicMethod
 * switch returns per-code objects such as new instances, builders and a parser shared through a
 * volatile static field.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Container2 extends GeneratedBase implements MessageOwner {
    public static final Container2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int index;
    /**
     * A reference field, so it is null in a new instance until assigned.
     */
    public ProfileHolder extent;

    private Container2() {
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
                return new Container2();
            case 4:
                // Each builder is constructed from the shared DEFAULT_INSTANCE, not from the
                // object this method runs on.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Container2.class) {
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
        Container2 instance = new Container2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Container2.class, instance);
    }
}
