/*
 * Fieldless message type that keeps one default instance, registered when the class initializes;
 * Envelope5 lists this class among its buildInfo entries. dispatch maps operationId minus one to
 * the byte 1, a buildInfo result with a null array, a new instance, a builder seeded from the
 * default, the default, or a parser created once and cached. Any other id yields null.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Ping2
        extends GeneratedBase
        implements MessageOwner
{
    public static final Ping2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;


    static
    {
        Ping2 defaultInstance =
                new Ping2();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Ping2.class,
                defaultInstance
        );
    }

    /**
     * Private, so apart from the static block only case 3 of dispatch creates instances.
     */
    private Ping2()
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
                return buildInfo(
                        Ping2.DEFAULT_INSTANCE,
                        "",
                        null
                );
            case 3:
                return new Ping2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // Example: the first id-7 call finds null, takes the lock and stores a parser;
                // later calls return it from this read alone.
                Parser psr = Ping2.PARSER;
                if (psr == null)
                {
                    synchronized (Ping2.class)
                    {
                        Parser protoParser = Ping2.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Ping2 ping = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(ping);
                            Ping2.PARSER =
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
