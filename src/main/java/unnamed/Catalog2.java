/*
 * Defines a message type that nests a Bundle2 and a Nested alongside an integer count;
 * dynamicMethod serves integer requests and hands out one lazily built parser shared by all
 * callers.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Catalog2 extends GeneratedBase implements MessageOwner {
    public static final Catalog2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Bundle2 bundle;
    public int count;
    public Nested scope;

    private Catalog2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one makes i = 4 select case 3 and return a fresh Catalog2; i = 2 lands on no
        // case and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Catalog2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Catalog2.class) {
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
        // The one default instance is created here, during class initialization, and passed to
        // registerDefaultInstance.
        Catalog2 instance = new Catalog2();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Catalog2.class, instance);
    }
}
