package unnamed;

import com.google.protobuf.Parser;

/** A dimension of a survey meta item; callers copy it whole. */
public final class Dimension extends GeneratedBase implements MessageOwner {

    public static final Dimension DEFAULT_INSTANCE = new Dimension();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Dimension.class, DEFAULT_INSTANCE); }


    private Dimension() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[] {});
            case 3:
                return new Dimension();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Dimension.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
