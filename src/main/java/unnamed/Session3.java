/*
 * Holds an id string, a SortOrder reference named route and a private bitField; Profile4 refers to
 * this type through its settings field. Class initialization builds and registers one default
 * instance. dispatch, switching on operationId minus one, returns the byte 1, a buildInfo result,
 * a new instance, a builder seeded from the default, the default, or a parser created once under
 * the class lock.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Session3
        extends GeneratedBase
        implements MessageOwner
{
    public static final Session3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public String id = "";
    /**
     * Null on a fresh instance; id starts empty.
     */
    public SortOrder route;
    private int bitField;
    

    static
    {
        Session3 defaultInstance =
                new Session3();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Session3.class,
                defaultInstance
        );
    }

    private Session3()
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
                // Three slots, matching the three instance fields, bitField included.
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return buildInfo(
                        Session3.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Session3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // After the first request, this read alone returns the parser without taking the
                // lock.
                Parser psr = Session3.PARSER;
                if (psr == null)
                {
                    synchronized (Session3.class)
                    {
                        Parser protoParser = Session3.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Session3 session3 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(session3);
                            Session3.PARSER =
                                    instanceParser;
                            psr = instanceParser;
                        }
                    }
                }
                return psr;
            }
            // Null for id 2 and for ids outside 1 to 7.
            default:
                return null;
        }
    }
}
