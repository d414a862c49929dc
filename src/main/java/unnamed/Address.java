/*
 * Defines a message type of five string fields, each starting as the empty string, whose
 * dynamicMethod maps an integer code to a marker byte, message info, a new instance, a builder,
 * the shared default instance or a lazily created parser. The static block builds and registers
 * that default instance once.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Address extends GeneratedBase implements MessageOwner {
    public static final Address DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String city = "";
    public String country = "";
    public String postal = "";
    public String region = "";
    public String street = "";

    private Address() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted by one: i = 1 hits case 0 and i = 7 hits case 6, while i = 2 and
        // unlisted codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Address();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Address.class) {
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
        Address instance = new Address();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Address.class, instance);
    }
}
