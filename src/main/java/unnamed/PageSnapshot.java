/*
 * Holds seventeen values: thirteen strings, a long timestamp, two ints and a ValueHolder reference
 * named header. Seven strings get an empty value at declaration and the constructor gives the
 * other six one, so a freshly constructed instance has no null strings. Class initialization
 * builds and registers the default instance. dispatch switches on operationId minus one to return
 * the byte 1, a buildInfo result, a new instance, a builder over the default, the default, or a
 * parser made once under the class lock.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class PageSnapshot
        extends GeneratedBase
        implements MessageOwner
{
    public static final PageSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public String author = "";
    public long timestamp;
    /**
     * Declared without an initializer, like region, path, owner, locale and source; the
     * constructor assigns all six an empty string.
     */
    public String target;
    public int version;
    public String region;
    public String path;
    /**
     * Stays null on a new instance; the constructor does not set it.
     */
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
        // Field initializers run before this body, so after construction all thirteen string
        // fields hold an empty string instead of six of them being null.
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
                // Seventeen slots, equal to the count of instance fields declared above.
                Object[] objArr = new Object[17];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = "";
                objArr[14] = "";
                objArr[15] = "";
                objArr[16] = "";
                return buildInfo(
                        PageSnapshot.DEFAULT_INSTANCE,
                        "",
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
                Parser psr = PageSnapshot.PARSER;
                if (psr == null)
                {
                    synchronized (PageSnapshot.class)
                    {
                        // The second read inside the lock means only the first thread to arrive
                        // creates the parser; the others return the stored one.
                        Parser protoParser = PageSnapshot.PARSER;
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
