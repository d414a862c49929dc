/*
 * Holds four strings, a Layout2 reference, a Session3 reference named settings and a private
 * bitField. A static initializer creates and registers the default instance once. dispatch
 * subtracts one from operationId and returns the byte 1, a buildInfo result, a new instance, a
 * builder seeded from the default, the default, or a parser. The parser is created on the first
 * request and reused after that.
 */
package unnamed;

import com.google.protobuf.Parser;

public final class Profile4
        extends GeneratedBase
        implements MessageOwner
{
    public static final Profile4 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public String name = "";
    public String email = "";
    /**
     * Null until assigned, as is settings; the string fields begin empty.
     */
    public Layout2 layout;
    public String avatarUrl = "";
    private int bitField;
    public String nickname = "";

    public Session3 settings;

    static
    {
        Profile4 defaultInstance =
                new Profile4();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                Profile4.class,
                defaultInstance
        );
    }

    private Profile4()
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
                // Seven slots, matching the seven instance fields, bitField included.
                Object[] objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                return buildInfo(
                        Profile4.DEFAULT_INSTANCE,
                        "",
                        objArr
                );
            }
            case 3:
                return new Profile4();
            case 4:
                // Only DEFAULT_INSTANCE is passed; the instance dispatch runs on is not handed to
                // the builder.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                Parser psr = Profile4.PARSER;
                if (psr == null)
                {
                    synchronized (Profile4.class)
                    {
                        Parser protoParser = Profile4.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            Profile4 profile4 = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(profile4);
                            Profile4.PARSER =
                                    instanceParser;
                            psr = instanceParser;
                        }
                    }
                }
                return psr;
            }
            // Reached for operationId 2 and for ids outside 1 to 7.
            default:
                return null;
        }
    }
}
