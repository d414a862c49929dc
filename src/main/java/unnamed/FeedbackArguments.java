package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FeedbackArguments extends fcg implements MessageLiteOrBuilder {
    public static final FeedbackArguments DEFAULT_INSTANCE;
    private static volatile Parser parser;
    public int bitField;
    public FeedbackRequest details;
    public boolean bugReportEnabled;
    public boolean bugReportTriggered;
    public String userText = "";
    public String feedbackId = "";

    static {
        FeedbackArguments feedbackArguments = new FeedbackArguments();
        DEFAULT_INSTANCE = feedbackArguments;
        fcg.y(FeedbackArguments.class, feedbackArguments);
    }

    private FeedbackArguments() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField", "details", "bugReportEnabled", "bugReportTriggered", "userText", "feedbackId"};
                return v(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u0007\u0003\u0007\u0004\u0208\u0005\u0208", objArr);
            case 3:
                return new FeedbackArguments();
            case 4:
                return new fcb(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser protoParser = parser;
                if (protoParser == null) {
                    synchronized (FeedbackArguments.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new fcc(DEFAULT_INSTANCE);
                            parser = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                return null;
        }
    }
}
