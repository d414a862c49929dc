package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class PageSnapshot
        extends GeneratedBase
        implements MessageOwner
{
    public static final PageSnapshot DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    public String author = "";
    public long timestamp;
    public String target;
    public int version;
    public String region;
    public String path;
    public ValueHolder header;
    public String url = "";
    public String name = "";
    public String label = "";
    public int priority;
    public String owner;
    public String title = "";
    public String locale;
    public String summary = "";
    public String source;
    public String tag = "";


    static
    {
        PageSnapshot defaultInstance =
                new PageSnapshot();
        DEFAULT_INSTANCE =
                defaultInstance;
        GeneratedBase.register(
                PageSnapshot.class,
                defaultInstance
        );
    }

    private PageSnapshot()
    {
        ByteString emptyBlob = ByteString.EMPTY;
        this.path = "";
        this.region = "";
        this.locale = "";
        this.owner = "";
        this.source = "";
        Internal.ProtobufList emptyBytes = emptyProtobufList();
        this.target = "";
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
                Object[] objArr = new Object[17];
                objArr[0] = "version";
                objArr[1] = "name";
                objArr[2] = "title";
                objArr[3] = "url";
                objArr[4] = "summary";
                objArr[5] = "author";
                objArr[6] = "label";
                objArr[7] = "tag";
                objArr[8] = "timestamp";
                objArr[9] = "path";
                objArr[10] = "priority";
                objArr[11] = "region";
                objArr[12] = "locale";
                objArr[13] = "header";
                objArr[14] = "owner";
                objArr[15] = "source";
                objArr[16] = "target";
                return buildInfo(
                        PageSnapshot.DEFAULT_INSTANCE,
                        "\u0000\u0010\u0000\u0001\u0001\u0013\u0010\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208"
                                + "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\n\u0002\u000b\u0208\f\u0004\r\u0208\u000e\u0208"
                                + "\u000f\t\u0010\u0208\u0011\u0208\u0013\u0208",
                        objArr
                );
            }
            case 3:
                return new PageSnapshot();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                ProtoParser psr = PageSnapshot.PARSER;
                if (psr == null)
                {
                    synchronized (PageSnapshot.class)
                    {
                        ProtoParser protoParser = PageSnapshot.PARSER;
                        psr = protoParser;
                        if (protoParser == null)
                        {
                            PageSnapshot pageSnapshot = DEFAULT_INSTANCE;
                            InstanceParser instanceParser = new InstanceParser(pageSnapshot);
                            PageSnapshot.PARSER =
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
