/*
 * Describes how a survey is presented as a generated message: header, content, meta and flag
 * parts, a question list and an int order list. It is registered with GeneratedBase when the class
 * loads. dynamicMethod serves the base class's requests for metadata, new instances, builders, the
 * default instance and a shared parser.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** How a survey is shown: header, content, meta, flags, its questions (RatingContext) and their order. */
public final class SurveyDisplayConfig extends GeneratedBase implements MessageOwner {

    /**
     * Must stay above the static registration block: static initializers run in textual order, so
     * moved below it, null would be registered.
     */
    public static final SurveyDisplayConfig DEFAULT_INSTANCE = new SurveyDisplayConfig();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(SurveyDisplayConfig.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public HeaderConfig header;
    public ContentConfig content;
    public MetaConfig meta;
    public FlagConfig flags;
    public Internal.ProtobufList questions = emptyProtobufList();
    public Internal.IntList order = emptyIntList();

    private SurveyDisplayConfig() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The object array holds seven entries, as many as the fields this class declares,
                // from bitField0 to order.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
            case 3:
                return new SurveyDisplayConfig();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyDisplayConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
