package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

public final class FeedbackRequest extends GeneratedBase implements MessageOwner {
    public static final FeedbackRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String appVersion;
    public boolean enableBugreport;
    public boolean enableRetries;
    public boolean enableScreenshot;
    private MapFieldLite<String, String> experiments;
    public Internal.ProtobufList extraAttachments;
    public String feedbackEmail;
    public String feedbackText;
    public String deviceModel;
    public String locale;
    public String packageName;
    public Internal.ProtobufList attachments;

    static {
        FeedbackRequest defaultInstance = new FeedbackRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedBase.registerDefaultInstance(FeedbackRequest.class, defaultInstance);
    }

    private FeedbackRequest() {
        experiments = MapFieldLite.emptyMapField();
        feedbackText = "";
        feedbackEmail = "";
        Internal.ProtobufList emptyBytes = emptyProtobufList();
        attachments = emptyBytes;
        extraAttachments = emptyBytes;
        packageName = "";
        appVersion = "";
        deviceModel = "";
        locale = "";
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[14];
                objArr[0] = "feedbackText";
                objArr[1] = "feedbackEmail";
                objArr[2] = "attachments";
                objArr[3] = FeedbackInfo.class;
                objArr[4] = "extraAttachments";
                objArr[5] = "packageName";
                objArr[6] = "appVersion";
                objArr[7] = "deviceModel";
                objArr[8] = "locale";
                objArr[9] = "enableBugreport";
                objArr[10] = "enableRetries";
                objArr[11] = "enableScreenshot";
                objArr[12] = "experiments";
                objArr[13] = SettingsDefaults.defaults;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0001\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u021a\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0007\n\u0007\u000b\u0007\f2", objArr);
            case 3:
                return new FeedbackRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (FeedbackRequest.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                return null;
        }
    }
}
