/*
 * Wraps one ByteString, order, which starts as ByteString.EMPTY; Session3 refers to this type
 * through its route field. One default instance is created and registered during class
 * initialization. dispatch switches on operationId minus one and returns the byte 1, a buildInfo
 * result, a new instance, a builder seeded from the default, the default, or a parser created on
 * the first request.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

public final class SortOrder
        extends GeneratedBase
        implements MessageOwner
{
    public static final SortOrder DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public ByteString order;


    static
    {
        SortOrder defaultInstance =
                new SortOrder();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                SortOrder.class,
                defaultInstance
        );
    }

    private SortOrder()
    {
        // The field has no initializer, so without this assignment it would be null;
        // ByteString.EMPTY is a shared zero-length value.
        this.order =
                ByteString.EMPTY;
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
                // One slot, matching the single field.
                Object[] objArr = new Object[1];
                objArr[0] = "";
                return buildInfo(
                        SortOrder.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new SortOrder();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = SortOrder.PARSER;
                if (psr == null)
                {
                    synchronized (SortOrder.class)
                    {
                        Parser protoParser = SortOrder.PARSER;
                        psr = protoParser;
                        // Only the first thread to reach this point while the field is still null
                        // builds the parser from DEFAULT_INSTANCE.
                        if (protoParser == null)
                        {
                            SortOrder sortOrder = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(sortOrder);
                            SortOrder.PARSER =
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
