/*
 * Holds a boolean enabled, starting false, and a description string, starting empty. Class
 * initialization creates and registers the default instance. dispatch subtracts one from
 * operationId and returns the byte 1, a buildInfo result, a new instance, a builder seeded from
 * the default, the default, or a parser created once under the class lock, with null for other
 * ids.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Toggle2
        extends GeneratedBase
        implements MessageOwner
{
    public static final Toggle2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public boolean enabled;
    public String description = "";


    static
    {
        Toggle2 defaultInstance =
                new Toggle2();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Toggle2.class,
                defaultInstance
        );
    }

    private Toggle2()
    {
    }

    @Override
    protected final Object dispatch(int operationId, Object arg1)
    {
        // Example: operationId 6 becomes case 5 and returns DEFAULT_INSTANCE, while operationId 2
        // becomes case 1, which has no branch, and returns null.
        switch ((operationId - 1))
        {
            case 0:
                return (byte) 1;
            case 2:
            {
                // Two slots, matching the two fields.
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return buildInfo(
                        Toggle2.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Toggle2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Toggle2.PARSER;
                if (psr == null)
                {
                    synchronized (Toggle2.class)
                    {
                        // The second read under the lock means concurrent first callers store only
                        // one parser.
                        Parser protoParser = Toggle2.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Toggle2 toggle2 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(toggle2);
                            Toggle2.PARSER =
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
