package unnamed;

import com.google.protobuf.Parser;

/**
 * Stands in for Primes' (outside library) metric-extension message: an extendable message with no
 * fields of its own; apps add their data as extensions.
 */
public final class gui extends fce {
    private static volatile Parser PARSER;
    public static final gui DEFAULT_INSTANCE = new gui();

    private gui() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                // proto2, no fields.
                return v(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 4:
                return new gui();
            case 5:
                return new fcd(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (gui.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new fcc(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }

    static {
        y(gui.class, DEFAULT_INSTANCE);
    }
}
