/*
 * Declares a protobuf-lite message holding an int and a string, served through dynamicMethod like
 * the other messages here.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Label extends GeneratedBase implements MessageOwner {
    private static volatile  Parser PARSER;
    public int ch_;
    public String vp_ = "";
    /**
     * This is initialized in its declaration, so it is set before the static block below runs;
     * moving that block above this line would register a null default.
     */
    public static final  Label DEFAULT_INSTANCE = new  Label();

    private Label() {
        
    }

    @Override
    protected final Object dynamicMethod(int method, Object b) {
        Object[] o;
        
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                o = new Object[]{"", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", o);
            case  3:
                return new  Label();
            case  4:
                return new  MessageBuilder(DEFAULT_INSTANCE);
            case  5:
                return DEFAULT_INSTANCE;
            case  6:
                // A local copy avoids a second volatile read on the common path; the lock and the
                // re-check keep PARSER to one instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Label.class) {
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

    static {
        GeneratedBase.registerDefault(Label.class, DEFAULT_INSTANCE);
    }
}
