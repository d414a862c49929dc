/*
 * Holds an untyped payload object and an int kind, plus a byte that dispatch reports and rewrites.
 * A static initializer builds and registers the one default instance. dispatch switches on
 * operationId minus one. Its buildInfo case passes Class references to RetryPolicy, Credentials2,
 * Ping2 and Heartbeat2, tying this type to those sibling messages. Ids without a case store 0 or 1
 * in the byte, according to whether arg1 is null.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Envelope5
        extends GeneratedBase
        implements MessageOwner
{
    public static final Envelope5 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private byte memoizedIsInitialized;

    public Object payload;
    public int kind;

    static
    {
        Envelope5 defaultInstance =
                new Envelope5();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Envelope5.class,
                defaultInstance
        );
    }

    private Envelope5()
    {
        // kind starts at 0; the byte is set to 2, a value the default branch never writes, so case
        // 0 returns 2 until that branch has run.
        this.kind =
                0;
        this.memoizedIsInitialized =
                (byte) 2;
    }

    @Override
    protected final Object dispatch(int operationId, Object arg1)
    {
        switch ((operationId - 1))
        {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
            {
                Object[] objArr = new Object[6];
                objArr[0] = "";
                objArr[1] = "";
                // Slots 2 to 5 hold Class objects rather than strings; reordering them changes
                // what buildInfo receives at each index.
                objArr[2] = RetryPolicy.class;
                objArr[3] = Credentials2.class;
                objArr[4] = Ping2.class;
                objArr[5] = Heartbeat2.class;
                return buildInfo(
                        Envelope5.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Envelope5();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Envelope5.PARSER;
                if (psr == null)
                {
                    synchronized (Envelope5.class)
                    {
                        Parser protoParser = Envelope5.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Envelope5 envelope5 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(envelope5);
                            Envelope5.PARSER =
                                    instanceParser;
                            psr = instanceParser;
                        }
                    }
                }
                return psr;
            }
            default:
            {
                // Example: dispatch(0, null) maps to case -1, falls through to here and stores 0.
                this.memoizedIsInitialized =
                        (byte) (arg1 == null ? 0 : 1);
                return null;
            }
        }
    }
}
