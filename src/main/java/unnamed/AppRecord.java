package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * One app in the daily home screen report (the Request's apps): package, version code, whether it
 * is a game, target SDK, its channel counts, its favorite rank and its browsable channels. Bits of
 * bitField0 mark the singular fields as set: 1 packageName, 2 versionCode, 4 isGame,
 * 8 targetSdkVersion, 0x10 channelCount, 0x20 browsableChannelCount, 0x40 rankInfo.
 */
public final class AppRecord extends GeneratedBase implements MessageOwner {
    public static final AppRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public String packageName = "";
    public int versionCode;
    public boolean isGame;
    public int targetSdkVersion;
    public int channelCount;
    public int browsableChannelCount;
    public RankInfo rankInfo;
    public Internal.ProtobufList<ChannelEventMessage> channels = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new AppRecord();
        GeneratedBase.registerDefault(AppRecord.class, DEFAULT_INSTANCE);
    }

    private AppRecord() {
    }

    /** Appends the built channel to the app held by the builder. */
    public static void addChannel(ProtoBuilder builder, ProtoBuilder channel) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AppRecord message = (AppRecord) builder.instance;
        if (!message.channels.isModifiable()) {
            message.channels = mutableCopy(message.channels);
        }
        message.channels.add((ChannelEventMessage) channel.build());
    }

    /** Appends the built app to the report held by the Request builder. */
    public static void addApp(ProtoBuilder requestBuilder, ProtoBuilder app) {
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        Request request = (Request) requestBuilder.instance;
        if (!request.apps.isModifiable()) {
            request.apps = mutableCopy(request.apps);
        }
        request.apps.add((AppRecord) app.build());
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0", "packageName", "versionCode", "isGame", "targetSdkVersion", "channelCount",
                        "browsableChannelCount", "rankInfo", "channels", ChannelEventMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1009\u0006\u0008\u001b", objects);
            case 3:
                return new AppRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
