package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/**
 * One channel in the analytics reports: the channel an app asked to add (package name and the
 * dialog's result, from AddChannelActivity / AddChannelTask), or a preview channel of the daily
 * home screen report (display name, whether the recommendations package published it for the app,
 * its position in the saved channel order, description, and its heaviest preview programs).
 * Bits of bitField0 mark the singular fields as set: 1 packageName, 2 displayName, 8 result,
 * 0x10 fromRecommendations, 0x20 channelOrder, 0x40 description (bit 4 belongs to no field the
 * app writes).
 */
public final class ChannelEventMessage extends GeneratedBase implements MessageOwner {
    public static final ChannelEventMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0;
    public String packageName = "";
    public String displayName = "";
    public int result;
    public boolean fromRecommendations;
    public int channelOrder;
    public String description = "";
    public Internal.ProtobufList<Session> programs = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new ChannelEventMessage();
        GeneratedBase.registerDefault(ChannelEventMessage.class, DEFAULT_INSTANCE);
    }

    private ChannelEventMessage() {
    }

    /** Appends a built program to the channel held by the builder. */
    public static void addProgram(ProtoBuilder builder, ProtoBuilder program) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ChannelEventMessage message = (ChannelEventMessage) builder.instance;
        if (!message.programs.isModifiable()) {
            message.programs = mutableCopy(message.programs);
        }
        message.programs.add((Session) program.build());
    }

    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0", "packageName", "displayName", "result",
                        "fromRecommendations", "channelOrder", "description", "programs",
                        Session.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0001\u0000"
                                + "\u0001\u1008\u0000\u0002\u1008\u0001\u0004\u1004\u0003"
                                + "\u0005\u1007\u0004\u0006\u1004\u0005\u0007\u1008\u0006"
                                + "\b\u001b",
                        objects);
            case 3:
                return new ChannelEventMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelEventMessage.class) {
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
