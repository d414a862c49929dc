/*
 * Message type with no instance fields, kept as one registered default instance plus a cached
 * parser. dispatch turns operationId into a case by subtracting one. Id 1 returns the byte 1, id 3
 * calls buildInfo, id 4 makes a new instance, id 5 a builder seeded from the default, id 6 the
 * default and id 7 the parser. Every other id returns null.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Delimiter
        extends GeneratedBase
        implements MessageOwner
{
    public static final Delimiter DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static
    {
        Delimiter defaultInstance =
                new Delimiter();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Delimiter.class,
                defaultInstance
        );

    }

    private Delimiter()
    {
    }

    @Override
    protected final Object dispatch(int operationId, Object arg1)
    {
        switch ((operationId - 1))
        {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the types with fields, this call passes a null object array alongside the
                // string literal.
                return buildInfo(
                        Delimiter.DEFAULT_INSTANCE,
                        "\0\0",
                        null
                );
            case 3:
                return new Delimiter();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // The first read is made without the lock; because the field is volatile, a thread
                // sees a parser another thread already published and skips synchronizing.
                Parser psr = Delimiter.PARSER;
                if (psr == null)
                {
                    synchronized (Delimiter.class)
                    {
                        Parser protoParser = Delimiter.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Delimiter delimiter = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(delimiter);
                            Delimiter.PARSER =
                                    instanceParser;
                            psr = instanceParser;
                        }
                    }
                }
                return psr;
            }
            default:
                return null;
        }
    }
}
