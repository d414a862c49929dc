/*
 * Holds an int attempts, a long delayMillis and a Backoff reference that starts null; Envelope5
 * names this class in its buildInfo array. A static initializer creates and registers the single
 * default instance. dispatch switches on operationId minus one to return the byte 1, a buildInfo
 * result, a new instance, a builder seeded from the default, the default, or a parser made once
 * and cached.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class RetryPolicy
        extends GeneratedBase
        implements MessageOwner
{
    public static final RetryPolicy DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int attempts;
    /**
     * A long, so delays past the int limit of 2,147,483,647 milliseconds, about 24.8 days, still
     * fit.
     */
    public long delayMillis;
    public Backoff backoff;


    static
    {
        RetryPolicy defaultInstance =
                new RetryPolicy();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                RetryPolicy.class,
                defaultInstance
        );
    }

    private RetryPolicy()
    {
        Internal.ProtobufList emptyBytes = emptyProtobufList();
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
                // Three slots, matching the three instance fields.
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return buildInfo(
                        RetryPolicy.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new RetryPolicy();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = RetryPolicy.PARSER;
                if (psr == null)
                {
                    // The lock is the Class object, the same monitor a static synchronized method
                    // of this class would use.
                    synchronized (RetryPolicy.class)
                    {
                        Parser protoParser = RetryPolicy.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            RetryPolicy retryPolicy = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(retryPolicy);
                            RetryPolicy.PARSER =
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
