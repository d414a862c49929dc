/*
 * Holds an int mode, a note string and two Label5 references, start and end; Request2 names this
 * class in its buildInfo array. The default instance is created and registered during class
 * initialization. dispatch subtracts one from operationId and returns the byte 1, a buildInfo
 * result, a new instance, a builder over the default, the default, or a cached parser.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Route2
        extends GeneratedBase
        implements MessageOwner
{
    public static final Route2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int mode;
    /**
     * Both Label5 fields start null; note starts empty and mode at zero.
     */
    public Label5 end;
    public String note = "";
    public Label5 start;


    static
    {
        Route2 defaultInstance =
                new Route2();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Route2.class,
                defaultInstance
        );
    }

    private Route2()
    {
    }

    @Override
    protected final Object dispatch(int operationId, Object arg1)
    {
        // Example: operationId 4 becomes case 3 and returns a fresh Route2 with every field at its
        // default.
        switch ((operationId - 1))
        {
            case 0:
                return (byte) 1;
            case 2:
            {
                // Four slots, matching the four instance fields.
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                return buildInfo(
                        Route2.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Route2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Route2.PARSER;
                if (psr == null)
                {
                    synchronized (Route2.class)
                    {
                        Parser protoParser = Route2.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Route2 route2 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(route2);
                            Route2.PARSER =
                                    instanceParser;
                            psr = instanceParser;
                        }
                    }
                }
                return psr;
            }
            // Catches operationId 2 and any id outside 1 to 7.
            default:
                return null;
        }
    }
}
