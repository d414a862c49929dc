/*
 * Holds an int size, a long nanosecond count and a unit string, the last starting empty; Endpoint
 * refers to this type through its transport field. A default instance is created and registered
 * once, when the class initializes. dispatch, switching on operationId minus one, returns the byte
 * 1, a buildInfo result, a new instance, a builder seeded from the default, the default, or a
 * cached parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Metrics
        extends GeneratedBase
        implements MessageOwner
{
    public static final Metrics DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int size;
    /**
     * A long rather than an int, so it can hold counts beyond 2,147,483,647 nanoseconds, which is
     * about 2.1 seconds.
     */
    public long elapsedNanos;
    public String unit = "";


    static
    {
        Metrics defaultInstance =
                new Metrics();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Metrics.class,
                defaultInstance
        );
    }

    private Metrics()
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
                        Metrics.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Metrics();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Metrics.PARSER;
                if (psr == null)
                {
                    synchronized (Metrics.class)
                    {
                        Parser protoParser = Metrics.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            // The single parser is built from DEFAULT_INSTANCE, and all later
                            // requests receive this same object.
                            Metrics metrics = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(metrics);
                            Metrics.PARSER =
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
