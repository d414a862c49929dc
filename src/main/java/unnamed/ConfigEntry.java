/*
 * Defines a protobuf-lite message with an int, a second int that starts at 1, and a string. A
 * single dynamicMethod hook supplies its schema, fresh instances, builders, the shared default
 * instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class ConfigEntry extends GeneratedBase implements MessageOwner {
    public int mode_;
    public int revision_ = 1;
    public String name_ = "";

    private ConfigEntry() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        Object[] objects;
        // Dispatches on method - 1. Method 1 reports initialized, 3 builds the schema, 4 a new
        // instance, 5 a builder, 6 the default and 7 the parser; any other value returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objects = new Object[]{"", "", EnumVerifiers.CONFIG_ENTRY, ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new  ConfigEntry();
            case 4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                // Reads the volatile field once, then re-checks under the class lock so that
                // racing threads share one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new  InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }

    private static volatile  Parser PARSER;

    public static final  ConfigEntry DEFAULT_INSTANCE = new  ConfigEntry();

    static {
        GeneratedBase.registerDefault(ConfigEntry.class, DEFAULT_INSTANCE);
    }
}
