package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;

public final class FeedbackRequest extends GeneratedBase implements MessageOwner {
    public static final FeedbackRequest DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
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
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = FeedbackInfo.class;
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = SettingsDefaults.defaults;
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FeedbackRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser protoParser = PARSER;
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
