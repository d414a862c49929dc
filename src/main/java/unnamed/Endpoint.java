/*
 * Groups an int port, a host string and a nested Metrics reference behind the dispatch scheme
 * shared by its sibling types. Class initialization builds and registers one default instance.
 * dispatch, keyed by operationId minus one, returns the byte 1, a buildInfo result, a new
 * instance, a builder seeded from the default, the default, or a lazily cached parser. Any other
 * id returns null.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Endpoint
        extends GeneratedBase
        implements MessageOwner
{
    public static final Endpoint DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int port;
    public String host = "";
    /**
     * It has no initializer, so it is null on a fresh instance until assigned; host starts empty
     * and port at zero.
     */
    public Metrics transport;


    static
    {
        Endpoint defaultInstance =
                new Endpoint();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Endpoint.class,
                defaultInstance
        );
    }

    private Endpoint()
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
            {
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return buildInfo(
                        Endpoint.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Endpoint();
            case 4:
                // The builder is always seeded from DEFAULT_INSTANCE, not from the instance
                // dispatch was called on.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Endpoint.PARSER;
                if (psr == null)
                {
                    synchronized (Endpoint.class)
                    {
                        Parser protoParser = Endpoint.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Endpoint endpoint = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(endpoint);
                            Endpoint.PARSER =
                                    instanceParser;
                            psr = instanceParser;
                        }
                    }
                }
                return psr;
            }
            // Covers operationId 2 and any id below 1 or above 7.
            default:
                return null;
        }
    }
}
