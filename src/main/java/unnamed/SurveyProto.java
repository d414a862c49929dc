/*
 * Mirrors SurveyDisplayConfig field for field, with Proto-typed parts in place of the Config ones.
 * Like the other generated messages, it registers one default instance at class load and hands out
 * builders, instances and a single lazily made parser through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Logged form of SurveyDisplayConfig. */
public final class SurveyProto extends GeneratedBase implements MessageOwner {

    public static final SurveyProto DEFAULT_INSTANCE = new SurveyProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(SurveyProto.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public HeaderProto header;
    public ContentProto content;
    public MetaProto meta;
    public FlagProto flags;
    public Internal.ProtobufList questions = emptyProtobufList();
    public Internal.IntList order = emptyIntList();

    private SurveyProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ""});
            case 3:
                return new SurveyProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field makes a parser stored by one thread
                // visible to the others, and the second check inside the lock stops two racing
                // first calls from each making one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SurveyProto.class) {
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
