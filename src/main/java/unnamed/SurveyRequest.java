/*
 * Message with one optional request setting that answers GeneratedBase through dynamicMethod with
 * its default instance, a new instance, a builder or a parser created on first use; the default
 * instance is registered once, when the class loads.
 */
package unnamed;

import com.google.protobuf.Parser;

/** A request to the survey server; bit 1 of bitField0 marks the setting as present. */
public final class SurveyRequest extends GeneratedBase implements MessageOwner {

    /**
     * Created before the static block below runs, so registration never receives null.
     */
    public static final SurveyRequest DEFAULT_INSTANCE = new SurveyRequest();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(SurveyRequest.class, DEFAULT_INSTANCE); }

    public int bitField0;
    public RequestSetting setting;

    private SurveyRequest() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // The selector is shifted down by one, so what 1 lands on case 0; what 2, and any selector
        // not listed, returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new SurveyRequest();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked: the volatile field is read once without the lock, then read
                // again under the class lock, so concurrent first callers share one parser.
                if (parser == null) {
                    synchronized (SurveyRequest.class) {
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
