/*
 * Defines a message type holding two strings, first and second, both empty by default;
 * dynamicMethod serves integer requests for metadata, instances, builders and a single shared
 * parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Label4 extends GeneratedBase implements MessageOwner {
    public static final Label4 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String first = "";
    public String second = "";

    private Label4() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // For i = 6 the switch value is 5 and DEFAULT_INSTANCE is returned; i = 0 gives -1 and
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Label4();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser con = PARSER;
                if (con == null) {
                    synchronized (Label4.class) {
                        con = PARSER;
                        if (con == null) {
                            con = new InstanceParser(DEFAULT_INSTANCE);
                            // Published through the volatile field so other threads see a fully
                            // built parser.
                            PARSER = con;
                        }
                    }
                }
                return con;
        }
        return null;
    }

    static {
        Label4 instance = new Label4();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(Label4.class, instance);
    }
}
