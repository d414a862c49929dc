/*
 * Message with an optional ImageUrlProto image and a private integer field, built on the same
 * dispatch pattern as the other messages. The static block creates and registers the one default
 * instance. dispatchMethod returns, by code, the initialized flag, schema, new instance, builder,
 * default instance or the lazily built parser. image can be null, and AccountListAdapter
 * substitutes the default instance when it is.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class AvatarInfoProto extends GeneratedBase implements MessageRoot {
    private static volatile Parser parser;
    public static final AvatarInfoProto DEFAULT_INSTANCE;
    public ImageUrlProto image;
    private int sizeHint;

    private AvatarInfoProto() {
    }

    @Override
    protected final Object dispatchMethod(final int n, final Object o) {
        // Codes without a case, such as 1 after the shift, return null.
        final int n2 = n - 1;
        switch (n2) {
            case 0:
                return (byte)1;
            case 2:
                return newMessageInfo(AvatarInfoProto.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            case 3:
                return new AvatarInfoProto();
            case 4:
                return new MessageBuilder(AvatarInfoProto.DEFAULT_INSTANCE);
            case 5:
                return AvatarInfoProto.DEFAULT_INSTANCE;
            case 6: {
                Parser parser;
                // Double-checked locking on the volatile field builds the parser only once, even
                // when several threads ask at once.
                if ((parser = AvatarInfoProto.parser) == null) {
                    synchronized (AvatarInfoProto.class) {
                        if ((parser = AvatarInfoProto.parser) == null) {
                            parser = (AvatarInfoProto.parser = new InstanceParser(AvatarInfoProto.DEFAULT_INSTANCE));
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
        GeneratedBase.registerDefaultInstance(AvatarInfoProto.class, DEFAULT_INSTANCE = new AvatarInfoProto());
    }
}
