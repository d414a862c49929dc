/*
 * Holds five strings, two Label5 references named top and bottom, and a private int bitField;
 * Profile4 holds a reference to this type. Like its siblings, it keeps one default instance
 * registered at class initialization. It answers dispatch requests by operationId minus one with
 * the byte 1, a buildInfo result, new instances, a builder over the default, the default, or a
 * parser created on first use.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Layout2
        extends GeneratedBase
        implements MessageOwner
{
    public static final Layout2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public String alignment = "";
    /**
     * These have no initializer, so top and bottom stay null on a new instance, while the string
     * fields start empty.
     */
    public Label5 top;
    public String padding = "";
    public String color = "";
    public String font = "";
    public String theme = "";
    public Label5 bottom;
    private int bitField;


    static
    {
        Layout2 defaultInstance =
                new Layout2();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Layout2.class,
                defaultInstance
        );
    }

    private Layout2()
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
                // Eight slots, matching the eight instance fields, bitField included.
                Object[] objArr = new Object[8];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                return buildInfo(
                        Layout2.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Layout2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            // Returns the shared object itself, not a new one; its public fields are visible to
            // every user of DEFAULT_INSTANCE.
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Layout2.PARSER;
                if (psr == null)
                {
                    synchronized (Layout2.class)
                    {
                        Parser protoParser = Layout2.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Layout2 layout2 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(layout2);
                            Layout2.PARSER =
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
