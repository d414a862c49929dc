package unnamed;

import com.google.protobuf.Parser;

/** What a survey show request reports: logo, completion style, prompt style (bitField 1, 2, 4) and the request's status. */
public final class ShowRequestParams extends GeneratedBase implements MessageOwner {

    public static final ShowRequestParams DEFAULT_INSTANCE = new ShowRequestParams();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(ShowRequestParams.class, DEFAULT_INSTANCE); }

    public int bitField;
    public int logoResId;
    public int completionStyle;
    public int promptStyle;
    public int status;

    private ShowRequestParams() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Built on every show request, so it has a schema: proto3, int32 fields 1-4 (logoResId,
                // completionStyle, promptStyle, status); bitField is bookkeeping only.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004",
                        new Object[] {"logoResId", "completionStyle", "promptStyle", "status"});
            case 3:
                return new ShowRequestParams();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShowRequestParams.class) {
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

    /** Builder with the status setter the show request code uses. */
    public static final class Builder extends MessageBuilder {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setStatus(int status) {
            if (!instance.isMutable()) {
                copyOnWrite();
            }
            ((ShowRequestParams) instance).status = status;
            return this;
        }
    }
}
