/*
 * Carries a Credential reference and an int count, plus a byte that dispatch both reports and
 * overwrites. A static initializer creates the single default instance and registers it with
 * GeneratedBase. dispatch switches on operationId minus one to return the stored byte, a buildInfo
 * result, a new instance, a builder seeded from the default, the default itself, or a parser
 * created once under the class lock. Any id without its own case writes 0 or 1 into the byte,
 * depending on whether arg1 is null.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Credentials2
        extends GeneratedBase
        implements MessageOwner
{
    public static final Credentials2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private Credential credential;
    private int count;
    private byte memoizedIsInitialized;


    static
    {
        Credentials2 defaultInstance =
                new Credentials2();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Credentials2.class,
                defaultInstance
        );
    }

    private Credentials2()
    {
        // Until the default branch runs, case 0 returns 2, a value that branch never writes.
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
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return buildInfo(
                        Credentials2.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Credentials2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Credentials2.PARSER;
                if (psr == null)
                {
                    synchronized (Credentials2.class)
                    {
                        Parser protoParser = Credentials2.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Credentials2 credentials2 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(credentials2);
                            Credentials2.PARSER =
                                    instanceParser;
                            psr = instanceParser;
                        }
                    }
                }
                return psr;
            }
            default:
            {
                // Example: dispatch(2, null) stores 0 and dispatch(2, this) stores 1; later calls
                // with operationId 1 return that byte.
                this.memoizedIsInitialized =
                        (byte) (arg1 == null ? 0 : 1);
                return null;
            }
        }
    }
}
