/*
 * Holds a Dimensions3 reference, an untyped body object and three ints; its buildInfo array
 * includes a reference to the Route2 class. Class initialization makes and registers one default
 * instance. dispatch, keyed on operationId minus one, returns the byte 1, a buildInfo result, a
 * new instance, a builder over the default, the default, or a lazily created parser. Other ids get
 * null.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Request2
        extends GeneratedBase
        implements MessageOwner
{
    public static final Request2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    /**
     * Null on a new instance, as is body; the three ints start at zero.
     */
    public Dimensions3 dimensions;
    public Object body;
    public int flags;
    public int retries;
    public int version;


    static
    {
        Request2 defaultInstance =
                new Request2();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Request2.class,
                defaultInstance
        );
    }

    private Request2()
    {
        this.version =
                0;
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
                // Slot 4 holds the Route2 Class object; the other five hold strings.
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = Route2.class;
                objArr[5] = "";
                return buildInfo(
                        Request2.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Request2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Request2.PARSER;
                if (psr == null)
                {
                    synchronized (Request2.class)
                    {
                        // Rereading under the class lock keeps concurrent first callers from each
                        // storing their own parser.
                        Parser protoParser = Request2.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Request2 request2 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(request2);
                            Request2.PARSER =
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
