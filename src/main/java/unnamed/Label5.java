/*
 * Wraps one text string, starting empty, in the dispatch scheme shared with its sibling messages;
 * Layout2 and Route2 hold references to this type. Class initialization creates and registers one
 * default instance. dispatch, keyed on operationId minus one, returns the byte 1, a buildInfo
 * result, a new instance, a builder over the default, the default, or a parser built once and
 * cached.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Label5
        extends GeneratedBase
        implements MessageOwner
{
    public static final Label5 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public String text = "";


    static
    {
        Label5 defaultInstance =
                new Label5();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Label5.class,
                defaultInstance
        );
    }

    private Label5()
    {
        Internal.IntList emptyValues = emptyIntList();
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
                // One slot, matching the single text field.
                Object[] objArr = new Object[1];
                objArr[0] = "";
                return buildInfo(
                        Label5.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Label5();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // Reading the volatile field outside the lock keeps the common path free of
                // synchronization once the parser exists.
                Parser psr = Label5.PARSER;
                if (psr == null)
                {
                    synchronized (Label5.class)
                    {
                        Parser protoParser = Label5.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Label5 label5 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(label5);
                            Label5.PARSER =
                                    instanceParser;
                            psr = instanceParser;
                        }
                    }
                }
                return psr;
            }
            // Null for operationId 2 and for any id outside 1 to 7.
            default:
                return null;
        }
    }
}
