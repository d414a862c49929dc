/*
 * Defines a message type with two booleans, dirty and visible; dynamicMethod maps each integer
 * code to metadata, a new instance, a builder, the default instance or a parser created once.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class ToggleOptions extends GeneratedBase implements MessageOwner {
    public static final ToggleOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Both flags start false in every instance, including DEFAULT_INSTANCE.
     */
    public boolean dirty;
    public boolean visible;

    private ToggleOptions() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The switch works on i - 1, so i = 3 reaches case 2 and returns message info built from
        // DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ToggleOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (ToggleOptions.class) {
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
        ToggleOptions instance = new ToggleOptions();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ToggleOptions.class, instance);
    }
}
