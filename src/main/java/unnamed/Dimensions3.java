/*
 * Holds four public int fields, all starting at zero, behind the same dispatch scheme as its
 * sibling messages. One default instance is created and registered during class initialization. A
 * switch on operationId minus one yields the byte 1, a buildInfo result, fresh instances, a
 * builder over the default, the default, or a parser. The parser is created on the first request
 * and reused after that.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Dimensions3
        extends GeneratedBase
        implements MessageOwner
{
    public static final Dimensions3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int width;
    public int height;
    public int depth;
    public int margin;


    static
    {
        Dimensions3 defaultInstance =
                new Dimensions3();
        // DEFAULT_INSTANCE is final, so this static block is the only place it can be assigned;
        // register receives that same object.
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Dimensions3.class,
                defaultInstance
        );
    }

    private Dimensions3()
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
                // Four slots, matching the four int fields declared above.
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                return buildInfo(
                        Dimensions3.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Dimensions3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Dimensions3.PARSER;
                if (psr == null)
                {
                    synchronized (Dimensions3.class)
                    {
                        // Rereading under the lock stops two threads that both saw null from each
                        // creating and storing a separate parser.
                        Parser protoParser = Dimensions3.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Dimensions3 dimensions3 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(dimensions3);
                            Dimensions3.PARSER =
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
