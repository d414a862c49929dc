/*
 * Two shared parsers that turn a whole byte array into a protobuf message: kind 0 yields a
 * ConfigMessage, and any other kind yields a TimingList.
 */
package unnamed;

public final class MessageParser implements ByteParser {
    public static final MessageParser secondaryParser = new MessageParser(1);
    public static final MessageParser primaryParser = new MessageParser(0);
    private final int kind;

    @Override
    public final Object parse(byte[] data) {
        // Both branches parse the full array with the default extension lookup and pass the result
        // to ensureInitialized before the cast.
        switch (kind) {
            case 0 :
                GeneratedBase message = GeneratedBase.parseFrom(ConfigMessage.DEFAULT_INSTANCE, data, 0, data.length, ExtensionLookup.DEFAULT);
                GeneratedBase.ensureInitialized(message);
                return (ConfigMessage) message;
            default:
                GeneratedBase timingList = GeneratedBase.parseFrom(TimingList.DEFAULT_INSTANCE, data, 0, data.length, ExtensionLookup.DEFAULT);
                GeneratedBase.ensureInitialized(timingList);
                return (TimingList) timingList;
        }
    }

    private MessageParser(int kind) {
        this.kind = kind;
    }
}
