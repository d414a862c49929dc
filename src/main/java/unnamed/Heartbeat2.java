/*
 * Fieldless message type kept as a single registered default instance. dispatch subtracts one from
 * operationId and returns one of six results: the byte 1, a buildInfo result built with a null
 * array, a new instance, a builder over the default, the default, or a parser. Ids without a case
 * get null. The parser is created on the first request under the class lock and cached in a
 * volatile field.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Heartbeat2
        extends GeneratedBase
        implements MessageOwner
{
    public static final Heartbeat2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;


    static
    {
        // Runs once, at class initialization. DEFAULT_INSTANCE is set before register, so anything
        // register sets off already sees it assigned.
        Heartbeat2 defaultInstance =
                new Heartbeat2();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Heartbeat2.class,
                defaultInstance
        );
    }

    private Heartbeat2()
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
                        Heartbeat2.DEFAULT_INSTANCE,
                        "",
                        null
                );
            case 3:
                return new Heartbeat2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Heartbeat2.PARSER;
                if (psr == null)
                {
                    synchronized (Heartbeat2.class)
                    {
                        Parser protoParser = Heartbeat2.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Heartbeat2 heartbeat = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(heartbeat);
                            Heartbeat2.PARSER =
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
