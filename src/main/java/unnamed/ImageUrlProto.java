/*
 * Message with a single url string, which AccountListAdapter reads to load an avatar. It uses the
 * generated-message dispatch pattern. The static block creates and registers the one default
 * instance, and dispatchMethod returns, by code, the initialized flag, schema, new instance,
 * builder, default instance or parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class ImageUrlProto extends GeneratedBase implements MessageRoot
{
    private static volatile Parser parser;
    public static final ImageUrlProto DEFAULT_INSTANCE;
    public String url;
    
    private ImageUrlProto() {
        // url starts non-null, so readers can pass it on without a null check.
        this.url = "";
    }
    
    @Override
    protected final Object dispatchMethod(final int n, final Object o) {
        final int n2 = n - 1;
        switch (n2) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(ImageUrlProto.DEFAULT_INSTANCE, "", new Object[] { "" });
            }
            case 3: {
                return new ImageUrlProto();
            }
            case 4: {
                return new MessageBuilder(ImageUrlProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return ImageUrlProto.DEFAULT_INSTANCE;
            }
            case 6: {
                // The fast path reads the volatile field without locking, and the second read
                // inside the lock keeps two threads from both creating a parser.
                final Parser protoParser = ImageUrlProto.parser;
                if (protoParser != null) {
                    return protoParser;
                }
                synchronized (ImageUrlProto.class) {
                    final Parser protoParser2 = ImageUrlProto.parser;
                    if (protoParser2 != null) {
                        return protoParser2;
                    }
                    final InstanceParser parser = new InstanceParser(ImageUrlProto.DEFAULT_INSTANCE);
                    ImageUrlProto.parser = parser;
                    return parser;
                }
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedBase.registerDefaultInstance(ImageUrlProto.class, DEFAULT_INSTANCE = new ImageUrlProto());
    }
}
