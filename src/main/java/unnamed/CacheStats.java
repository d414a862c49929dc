/*
 * Holds two int counters and a string key as public fields, with one shared default instance
 * registered with GeneratedBase when the class initializes. dispatch answers numbered requests
 * with a constant byte, a buildInfo result, a new instance, a builder seeded from the default, the
 * default itself, or a parser. The parser is built at most once and cached in a volatile static
 * field guarded by the class lock.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class CacheStats
        extends GeneratedBase
        implements MessageOwner
{
    public static final CacheStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int hits;
    public int misses;
    /**
     * Starts as an empty string rather than null; hits and misses start at zero.
     */
    public String key = "";


    static
    {
        // The instance is stored in DEFAULT_INSTANCE before register runs, so register receives
        // that same object.
        CacheStats defaultInstance =
                new CacheStats();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                CacheStats.class,
                defaultInstance
        );
    }

    private CacheStats()
    {
    }

    @Override
    protected final Object dispatch(int operationId, Object arg1)
    {
        // Subtracting one maps operationId 1 to case 0 and 7 to case 6; id 2 lands on the absent
        // case 1 and returns null through default.
        switch ((operationId - 1))
        {
            case 0:
                return (byte) 1;
            case 2:
            {
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return buildInfo(
                        CacheStats.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new CacheStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = CacheStats.PARSER;
                if (psr == null)
                {
                    synchronized (CacheStats.class)
                    {
                        Parser protoParser = CacheStats.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            CacheStats cacheStats = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(cacheStats);
                            CacheStats.PARSER =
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
