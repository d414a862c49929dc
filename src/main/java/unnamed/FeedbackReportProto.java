package unnamed;

public final class FeedbackReportProto extends GeneratedBase implements MessageOwner {
    public static final FeedbackReportProto defaultInstance;
    private static volatile ProtoParser parser;
    public boolean bugreportEnabled;
    public String bugreportPath = "";
    public String screenshotPath = "";
    public Blob optionsBytes = Blob.EMPTY;
    public String buildFingerprint = "";
    public String sourceIds = "";
    public ByteData systemLogs;
    public ByteData eventLogs;
    public boolean screenshotRequested;
    public Blob screenshotBytes;
    public long createdAtMillis;
    public boolean hasBugreport;
    public int presenceBits;
    public boolean uploaded;
    public String errorReason;
    public int reportType;
    public ByteData systemLogEntries;
    public boolean certified;
    
    static {
        GeneratedBase.registerDefault(FeedbackReportProto.class, defaultInstance = new FeedbackReportProto());
    }
    
    private FeedbackReportProto() {
        EmptyBytes emptyBytes = EmptyBytes.EMPTY;
        systemLogs = emptyBytes;
        eventLogs = emptyBytes;
        errorReason = "";
        systemLogEntries = emptyBytes;
        screenshotBytes = Blob.EMPTY;
    }
    
    @Override
    protected final Object dispatch(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2: {
                Object objects[] = new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return GeneratedBase.newMessageInfo(FeedbackReportProto.defaultInstance, "", objects);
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
                ProtoParser parser = FeedbackReportProto.parser;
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
