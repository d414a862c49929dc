package unnamed;

import com.google.protobuf.Parser;

/**
 * A part of a Document (the session part of an analytics signal)
 * that no code of the app sets or reads. Its schema is blank in the code,
 * so it declares no fields; what it parses is kept as unknown fields.
 */
public final class DocumentMeta extends GeneratedBase implements MessageOwner {
    public static final DocumentMeta DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DEFAULT_INSTANCE = new DocumentMeta();
        GeneratedBase.registerDefault(DocumentMeta.class, DEFAULT_INSTANCE);
    }

    private DocumentMeta() {
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", objects);
            case 3:
                return new DocumentMeta();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentMeta.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
