/*
 * Holds an Envelope5 reference, an Endpoint reference and a public int bitField, plus a byte that
 * dispatch both reports and overwrites. A static initializer creates and registers the default
 * instance. dispatch subtracts one from operationId; case 0 returns the stored byte instead of a
 * constant. The other cases return a buildInfo result, a new instance, a builder over the default,
 * the default, or a cached parser. Ids with no case write 0 or 1 into the byte, according to
 * whether arg1 is null.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class SessionState3
        extends GeneratedBase
        implements MessageOwner
{
    public static final SessionState3 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private byte memoizedIsInitialized;

    public Envelope5 session;
    public int bitField;
    public Endpoint endpoint;


    static
    {
        SessionState3 defaultInstance =
                new SessionState3();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                SessionState3.class,
                defaultInstance
        );
    }

    private SessionState3()
    {
        // 2 is neither value the default branch writes, so case 0 reports 2 until that branch has
        // run.
        this.memoizedIsInitialized = (byte) 2;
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
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return buildInfo(
                        SessionState3.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new SessionState3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = SessionState3.PARSER;
                if (psr == null)
                {
                    synchronized (SessionState3.class)
                    {
                        Parser protoParser = SessionState3.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            SessionState3 sessionState3 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(sessionState3);
                            SessionState3.PARSER =
                                    instanceParser;
                            psr = instanceParser;
                        }
                    }
                }
                return psr;
            }
            default:
            {
                // Example: dispatch(2, someObject) stores 1 and returns null; a following
                // dispatch(1, null) returns 1.
                this.memoizedIsInitialized =
                        (byte) (arg1 == null ? 0 : 1);
                return null;
            }
        }
    }
}
