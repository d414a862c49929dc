/*
 * Wraps a single string, value, that starts empty, inside the dispatch scheme its sibling messages
 * share. Class initialization makes and registers one default instance. dispatch, keyed on
 * operationId minus one, returns the byte 1, a buildInfo result, a new instance, a builder over
 * the default, the default, or a parser built once and cached.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Tag
        extends GeneratedBase
        implements MessageOwner
{
    public static final Tag DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public String value = "";


    static
    {
        Tag defaultInstance =
                new Tag();
        // The final static field can only be assigned here. Because it is stored before register,
        // register gets the same object that case 5 later returns.
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Tag.class,
                defaultInstance
        );
    }

    private Tag()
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
                Object[] objArr = new Object[1];
                objArr[0] = "";
                return buildInfo(
                        Tag.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Tag();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // The volatile field is read first; the lock is taken only while no parser has
                // been stored.
                Parser psr = Tag.PARSER;
                if (psr == null)
                {
                    synchronized (Tag.class)
                    {
                        Parser protoParser = Tag.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Tag tag = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(tag);
                            Tag.PARSER =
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
