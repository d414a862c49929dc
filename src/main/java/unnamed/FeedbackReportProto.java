package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class FeedbackReportProto extends GeneratedBase implements MessageOwner {
    public static final FeedbackReportProto defaultInstance;
    private static volatile Parser parser;
    public boolean bugreportEnabled;
    public String bugreportPath = "";
    public String screenshotPath = "";
    public ByteString optionsBytes = ByteString.EMPTY;
    public String buildFingerprint = "";
    public String sourceIds = "";
    public Internal.ProtobufList systemLogs;
    public Internal.ProtobufList eventLogs;
    public boolean screenshotRequested;
    public ByteString screenshotBytes;
    public long createdAtMillis;
    public boolean hasBugreport;
    public int presenceBits;
    public boolean uploaded;
    public String errorReason;
    public int reportType;
    public Internal.ProtobufList systemLogEntries;
    public boolean certified;
    
    static {
        GeneratedBase.registerDefault(FeedbackReportProto.class, defaultInstance = new FeedbackReportProto());
    }
    
    private FeedbackReportProto() {
        Internal.ProtobufList emptyBytes = emptyProtobufList();
        systemLogs = emptyBytes;
        eventLogs = emptyBytes;
        errorReason = "";
        systemLogEntries = emptyBytes;
        screenshotBytes = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2: {
                Object objects[] = new Object[]{"presenceBits", "bugreportEnabled", "bugreportPath", "screenshotPath", "optionsBytes", "buildFingerprint", "sourceIds", "systemLogs", "eventLogs", "screenshotRequested", "screenshotBytes", "createdAtMillis", "hasBugreport", "uploaded", "errorReason", "reportType", "systemLogEntries", "certified"};
                return GeneratedBase.newMessageInfo(FeedbackReportProto.defaultInstance, "\u0000\u0011\u0000\u0001\u0001\u0011\u0011\u0000\u0003\u0000\u0001\u0007\u0002\u1208\u0000\u0003\u1208\u0001\u0004\n\u0005\u0208\u0006\u0208\u0007\u021a\b\u021a\t\u0007\n\u100a\u0004\u000b\u1002\u0002\f\u0007\r\u0007\u000e\u1208\u0003\u000f\f\u0010\u021a\u0011\u0007", objects);
            }
            case 3: {
                return new FeedbackReportProto();
            }
            case 4: {
                return new MessageBuilder(FeedbackReportProto.defaultInstance);
            }
            case 5: {
                return FeedbackReportProto.defaultInstance;
            }
            case 6: {
                Parser parser = FeedbackReportProto.parser;
                if (parser == null) {
                    synchronized (FeedbackReportProto.class) {
                        parser = FeedbackReportProto.parser;
                        if (parser == null) {
                            parser = new InstanceParser(FeedbackReportProto.defaultInstance);
                            FeedbackReportProto.parser = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                return null;
        }
    }
}
